package main;
import java.awt.event.KeyEvent;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import prop.MainProp;
import prop.ViewsProp;

public class MainSplitPane extends JSplitPane
{
  static final Logger logger;

  /**
   * Handles the SSAInfoPanel footer (toolbar)
   */
  public static class SSAInfoPanelFooter extends JPanel
  {
    /**
     * This method initializes jFooterRestoreButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterRestoreButton;
    private JButton getjFooterRestoreButton()
    {
      if (jFooterRestoreButton == null)
      {
        try
        {
          jFooterRestoreButton = new JButton();
          jFooterRestoreButton.setName("jFooterRestoreButton");
          jFooterRestoreButton.setActionCommand("Restore");
          jFooterRestoreButton.setText(MainProp.getString("MainSplitPane.78"));
          jFooterRestoreButton.addActionListener(new MainSplitPaneClosure32(this));
          jFooterRestoreButton.setMnemonic(KeyEvent.VK_R);
          jFooterRestoreButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Restore' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterRestoreButton;
    }
    /**
     * This method initializes jFooterRestartButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterRestartButton;
    private JButton getjFooterRestartButton()
    {
      if (jFooterRestartButton == null)
      {
        try
        {
          jFooterRestartButton = new JButton();
          jFooterRestartButton.setName("jFooterRestartButton");
          jFooterRestartButton.setActionCommand("Restart");
          jFooterRestartButton.setText(MainProp.getString("MainSplitPane.73"));
          jFooterRestartButton.addActionListener(new MainSplitPaneClosure33(this));
          jFooterRestartButton.setMnemonic(KeyEvent.VK_R);
          jFooterRestartButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Restart' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterRestartButton;
    }
    /**
     * This method initializes jFooterCopyButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterCopyButton;
    private JButton getjFooterCopyButton()
    {
      if (jFooterCopyButton == null)
      {
        try
        {
          jFooterCopyButton = new JButton();
          jFooterCopyButton.setName("jFooterCopyButton");
          jFooterCopyButton.setActionCommand("Copy");
          jFooterCopyButton.setText(MainProp.getString("MainSplitPane.81"));
          jFooterCopyButton.addActionListener(new MainSplitPaneClosure34(this));
          jFooterCopyButton.setMnemonic(KeyEvent.VK_C);
          jFooterCopyButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Copy' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterCopyButton;
    }
    /**
     * This method initializes jFooterFormatButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterFormatButton;
    private JButton getjFooterFormatButton()
    {
      if (jFooterFormatButton == null)
      {
        try
        {
          jFooterFormatButton = new JButton();
          jFooterFormatButton.setName("jFooterFormatButton");
          jFooterFormatButton.setActionCommand("Format");
          jFooterFormatButton.setText(MainProp.getString("MainSplitPane.82"));
          jFooterFormatButton.addActionListener(new MainSplitPaneClosure35(this));
          jFooterFormatButton.setMnemonic(KeyEvent.VK_F);
          jFooterFormatButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Format' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterFormatButton;
    }
    /**
     * This method initializes jFooterClearBootFlagsButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterClearBootFlagsButton;
    private JButton getjFooterClearBootFlagsButton()
    {
      if (jFooterClearBootFlagsButton == null)
      {
        try
        {
          jFooterClearBootFlagsButton = new JButton();
          jFooterClearBootFlagsButton.setName("jFooterClearBootFlagsButton");
          jFooterClearBootFlagsButton.setActionCommand("ClearBootFlags");
          jFooterClearBootFlagsButton.setText(MainProp.getString("MainSplitPane.90"));
          jFooterClearBootFlagsButton.addActionListener(new MainSplitPaneClosure36(this));
          jFooterClearBootFlagsButton.setMnemonic(KeyEvent.VK_P);
          jFooterClearBootFlagsButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Clear Boot Flags' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterClearBootFlagsButton;
    }
    /**
     * This method initializes jFooterChangeAdminStateButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterChangeAdminStateButton;
    private JButton getjFooterChangeAdminStateButton()
    {
      if (jFooterChangeAdminStateButton == null)
      {
        try
        {
          jFooterChangeAdminStateButton = new JButton();
          jFooterChangeAdminStateButton.setName("jFooterChangeAdminStateButton");
          jFooterChangeAdminStateButton.setActionCommand("ChangeAdminState");
          jFooterChangeAdminStateButton.setText(ViewsProp.getString("InfoTrunk.36"));
          jFooterChangeAdminStateButton.addActionListener(new MainSplitPaneClosure37(this));
          jFooterChangeAdminStateButton.setMnemonic(KeyEvent.VK_H);
          jFooterChangeAdminStateButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Change Admin State' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterChangeAdminStateButton;
    }
    /**
     * This method initializes jFooterStartStopButton
     * 	
     * @return javax.swing.JButton	
     */
    private JButton jFooterStartStopButton;
    private JButton getjFooterStartStopButton()
    {
    if (jFooterStartStopButton == null)
    {
      try
      {
        jFooterStartStopButton = new JButton();
        jFooterStartStopButton.setName("jFooterStartStopButton");
        jFooterStartStopButton.setActionCommand("StartStop");
        jFooterStartStopButton.setText(ViewsProp.getString("InfoDigitalTrunk.116"));
        jFooterStartStopButton.addActionListener(new MainSplitPaneClosure38(this));
        jFooterStartStopButton.setMnemonic(KeyEvent.VK_S);
        jFooterStartStopButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Start/Stop' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterStartStopButton;
    }
    /**
     * This method initializes jFooterInjectErrorButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterInjectErrorButton;
    private JButton getjFooterInjectErrorButton()
    {
    if (jFooterInjectErrorButton == null)
    {
      try
      {
        jFooterInjectErrorButton = new JButton();
        jFooterInjectErrorButton.setName("jFooterInjectErrorButton");
        jFooterInjectErrorButton.setActionCommand("InjecError");
        jFooterInjectErrorButton.setText(ViewsProp.getString("InfoDigitalTrunk.118"));
        jFooterInjectErrorButton.addActionListener(new MainSplitPaneClosure39(this));
        jFooterInjectErrorButton.setMnemonic(KeyEvent.VK_I);
        jFooterInjectErrorButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Inbject Error' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterInjectErrorButton;
    }

    /**
     * This method initializes jFooterUnsubscribeExtensionButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterUnsubscribeExtensionButton;
    private JButton getjFooterUnsubscribeExtensionButton()
    {
      if (jFooterUnsubscribeExtensionButton == null)
      {
        try
        {
          jFooterUnsubscribeExtensionButton = new JButton();
          jFooterUnsubscribeExtensionButton.setName("jFooterUnsubscribeExtensionButton");
          jFooterUnsubscribeExtensionButton.setActionCommand("UnsubscribeExtension");
          jFooterUnsubscribeExtensionButton.setText(MainProp.getString("MainSplitPane.51"));
          jFooterUnsubscribeExtensionButton.addActionListener(new MainSplitPaneClosure40(this));
          jFooterUnsubscribeExtensionButton.setMnemonic(KeyEvent.VK_U);
          jFooterUnsubscribeExtensionButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Unsubscribe Extension' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterUnsubscribeExtensionButton;
    }
    /**
     * This method initializes jFooterChangeServiceStatusButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterChangeServiceStatusButton;
    private JButton getjFooterChangeServiceStatusButton()
    {
      if (jFooterChangeServiceStatusButton == null)
      {
        try
        {
          jFooterChangeServiceStatusButton = new JButton();
          jFooterChangeServiceStatusButton.setName("jFooterChangeServiceStatusButton");
          jFooterChangeServiceStatusButton.setActionCommand("ChangeServiceStatus");
          jFooterChangeServiceStatusButton.setText(ViewsProp.getString("InfoSSLVPN.20"));
          jFooterChangeServiceStatusButton.addActionListener(new MainSplitPaneClosure41(this));
          jFooterChangeServiceStatusButton.setMnemonic(KeyEvent.VK_S);
          jFooterChangeServiceStatusButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Change Service Status' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterChangeServiceStatusButton;
    }
    /**
     * This method initializes jFooterTestAlarmButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterTestAlarmButton;
    private JButton getjFooterTestAlarmButton()
    {
      if (jFooterTestAlarmButton == null)
      {
        try
        {
          jFooterTestAlarmButton = new JButton();
          jFooterTestAlarmButton.setName("jFooterTestAlarmButton");
          jFooterTestAlarmButton.setActionCommand("TestAlarm");
          jFooterTestAlarmButton.setText(ViewsProp.getString("InfoAlarmService.1"));
          jFooterTestAlarmButton.addActionListener(new MainSplitPaneClosure42(this));
          jFooterTestAlarmButton.setMnemonic(KeyEvent.VK_T);
          jFooterTestAlarmButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Test ALarm' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterTestAlarmButton;
    }

    /**
     * This method initializes jFooterAllowRegButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterAllowRegButton;
    private JButton getjFooterAllowRegButton()
    {
      if (jFooterAllowRegButton == null)
      {
        try
        {
          jFooterAllowRegButton = new JButton();
          jFooterAllowRegButton.setName("jFooterAllowRegButton");
          jFooterAllowRegButton.setActionCommand("AllowReg");
          jFooterAllowRegButton.setText(ViewsProp.getString("InfoSipDectBaseStationList.4"));
          jFooterAllowRegButton.addActionListener(new MainSplitPaneClosure43(this));
          jFooterAllowRegButton.setMnemonic(KeyEvent.VK_E);
          jFooterAllowRegButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Sip Dect Allow Registration' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterAllowRegButton;
    }

    /**
     * This method initializes jFooterResetBaseButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterResetBaseButton;
    private JButton getjFooterResetBaseButton()
    {
      if (jFooterResetBaseButton == null)
      {
        try
        {
          jFooterResetBaseButton = new JButton();
          jFooterResetBaseButton.setName("jFooterResetBaseButton");
          jFooterResetBaseButton.setActionCommand("ResetBaseStation");
          jFooterResetBaseButton.setText(ViewsProp.getString("InfoSipDectBaseStationList.5"));
          jFooterResetBaseButton.addActionListener(new MainSplitPaneClosure44(this));
          jFooterResetBaseButton.setMnemonic(KeyEvent.VK_R);
          jFooterResetBaseButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Sip Dect Reset Base' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterResetBaseButton;
    }

    /**
     * This method initializes jFooterResetBaseToFactoryButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterResetBaseToFactoryButton;
    private JButton getjFooterResetBaseToFactoryButton()
    {
      if (jFooterResetBaseToFactoryButton == null)
      {
        try
        {
          jFooterResetBaseToFactoryButton = new JButton();
          jFooterResetBaseToFactoryButton.setName("jFooterResetBaseToFactoryButton");
          jFooterResetBaseToFactoryButton.setActionCommand("ResetBaseStationToFactory");
          jFooterResetBaseToFactoryButton.setText(ViewsProp.getString("InfoSipDectBaseStationList.6"));
          jFooterResetBaseToFactoryButton.addActionListener(new MainSplitPaneClosure45(this));
          jFooterResetBaseToFactoryButton.setMnemonic(KeyEvent.VK_F);
          jFooterResetBaseToFactoryButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Sip Dect Reset Base To Factory' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterResetBaseToFactoryButton;
    }
    /**
     * This method initializes jFooterResetBaseAdminPassButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterResetBaseAdminPassButton;
    private JButton getjFooterResetBaseAdminPassButton()
    {
      if (jFooterResetBaseAdminPassButton == null)
      {
        try
        {
          jFooterResetBaseAdminPassButton = new JButton();
          jFooterResetBaseAdminPassButton.setName("jFooterResetBaseAdminPassButton");
          jFooterResetBaseAdminPassButton.setActionCommand("ResetBaseAdminPass");
          jFooterResetBaseAdminPassButton.setText(ViewsProp.getString("InfoSipDectBaseStationList.7"));
          jFooterResetBaseAdminPassButton.addActionListener(new MainSplitPaneClosure46(this));
          jFooterResetBaseAdminPassButton.setMnemonic(KeyEvent.VK_A);
          jFooterResetBaseAdminPassButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Sip Dect Reset Base Admin Pass' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterResetBaseAdminPassButton;
    }
    /**
     * This method initializes jFooterSipDectUnregisterHandsetButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterSipDectUnregisterHandsetButton;
    private JButton getjFooterSipDectUnregisterButton()
    {
    if (jFooterSipDectUnregisterHandsetButton == null)
    {
      try
      {
        jFooterSipDectUnregisterHandsetButton = new JButton();
        jFooterSipDectUnregisterHandsetButton.setName("jFooterSipDectUnregisterHandsetButton");
        jFooterSipDectUnregisterHandsetButton.setActionCommand("UnregisterHandset");
        jFooterSipDectUnregisterHandsetButton.setText(ViewsProp.getString("InfoSipDectBaseStationStatus.17"));
        jFooterSipDectUnregisterHandsetButton.addActionListener(new MainSplitPaneClosure47(this));
        jFooterSipDectUnregisterHandsetButton.setMnemonic(KeyEvent.VK_T);
        jFooterSipDectUnregisterHandsetButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Sip Dect Unregister Handset' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterSipDectUnregisterHandsetButton;
    }

    /**
     * This method initializes jFooterSipDectResetHandsetButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterSipDectResetHandsetButton;
    private JButton getjFooterSipDectResetHandsetButton()
    {
    if (jFooterSipDectResetHandsetButton == null)
    {
      try
      {
        jFooterSipDectResetHandsetButton = new JButton();
        jFooterSipDectResetHandsetButton.setName("jFooterSipDectResetHandsetButton");
        jFooterSipDectResetHandsetButton.setActionCommand("ResetHandset");
        jFooterSipDectResetHandsetButton.setText(ViewsProp.getString("InfoSipDectBaseStationStatus.18"));
        jFooterSipDectResetHandsetButton.addActionListener(new MainSplitPaneClosure48(this));
        jFooterSipDectResetHandsetButton.setMnemonic(KeyEvent.VK_G);
        jFooterSipDectResetHandsetButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Sip Dect Reset Handset' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterSipDectResetHandsetButton;
    }

    /**
     * This method initializes jFooterSipDectUnregisterAllHandsetsButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterSipDectUnregisterAllHandsetsButton;
    private JButton getjFooterSipDectUnregisterAllHandsetsButton()
    {
    if (jFooterSipDectUnregisterAllHandsetsButton == null)
    {
      try
      {
        jFooterSipDectUnregisterAllHandsetsButton = new JButton();
        jFooterSipDectUnregisterAllHandsetsButton.setName("jFooterSipDectUnregisterAllHandsetsButton");
        jFooterSipDectUnregisterAllHandsetsButton.setActionCommand("UnregisterAllHandsets");
        jFooterSipDectUnregisterAllHandsetsButton.setText(ViewsProp.getString("InfoSipDectBaseStationStatus.20"));
        jFooterSipDectUnregisterAllHandsetsButton.addActionListener(new MainSplitPaneClosure49(this));
        jFooterSipDectUnregisterAllHandsetsButton.setMnemonic(KeyEvent.VK_Y);
        jFooterSipDectUnregisterAllHandsetsButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Sip Dect Unregister AllHandsets' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterSipDectUnregisterAllHandsetsButton;
    }

    /**
     * This method initializes jFooterSipDectResetAllHandsetsButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterSipDectResetAllHandsetsButton;
    private JButton getjFooterSipDectResetAllHandsetsButton()
    {
    if (jFooterSipDectResetAllHandsetsButton == null)
    {
      try
      {
        jFooterSipDectResetAllHandsetsButton = new JButton();
        jFooterSipDectResetAllHandsetsButton.setName("jFooterSipDectResetAllHandsetsButton");
        jFooterSipDectResetAllHandsetsButton.setActionCommand("ResetAllHandsets");
        jFooterSipDectResetAllHandsetsButton.setText(ViewsProp.getString("InfoSipDectBaseStationStatus.21"));
        jFooterSipDectResetAllHandsetsButton.addActionListener(new MainSplitPaneClosure50(this));
        jFooterSipDectResetAllHandsetsButton.setMnemonic(KeyEvent.VK_H);
        jFooterSipDectResetAllHandsetsButton.setVisible(false);
      }
      catch (Throwable t)
      {
        logger.severe("Can't create 'Sip Dect Reset All Handsets' button in footer: "+t.getLocalizedMessage());
      }
    }
    return jFooterSipDectResetAllHandsetsButton;
    }

    /**
     * This method initializes jFooterActivateVoicemailServerButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterActivateVoicemailServerButton;
    private JButton getjFooterActivateVoicemailServerButton()
    {
      if (jFooterActivateVoicemailServerButton == null)
      {
        try
        {
          jFooterActivateVoicemailServerButton = new JButton();
          jFooterActivateVoicemailServerButton.setName("jFooterActivateVoicemailServerButton");
          jFooterActivateVoicemailServerButton.setActionCommand("ActivateServer");
          jFooterActivateVoicemailServerButton.setText(ViewsProp.getString("InfoVoicemailState.52"));
          jFooterActivateVoicemailServerButton.addActionListener(new MainSplitPaneClosure51(this));
          jFooterActivateVoicemailServerButton.setMnemonic(KeyEvent.VK_A);
          jFooterActivateVoicemailServerButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Activate Server' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterActivateVoicemailServerButton;
    }

    /**
     * This method initializes jFooterSynchronizeButton
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton jFooterSynchronizeButton;
    private JButton getjFooterSynchronizeButton()
    {
      if (jFooterSynchronizeButton == null)
      {
        try
        {
          jFooterSynchronizeButton = new JButton();
          jFooterSynchronizeButton.setName("jFooterSynchronizeButton");
          jFooterSynchronizeButton.setActionCommand("Synchronize");
          jFooterSynchronizeButton.setText(MainProp.getString("MainSplitPane.130"));
          jFooterSynchronizeButton.addActionListener(new MainSplitPaneClosure52(this));
          jFooterSynchronizeButton.setMnemonic(KeyEvent.VK_S);
          jFooterSynchronizeButton.setVisible(false);
        }
        catch (Throwable t)
        {
          logger.severe("Can't create 'Synchronize' button in footer: "+t.getLocalizedMessage());
        }
      }
      return jFooterSynchronizeButton; 
    }
  }
}
