package main;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import prop.MainProp;
import prop.ViewsProp;
import util.SSAColor;
import views.util.FooterFlowLayout;

public class MainSplitPane extends JSplitPane {
  private JScrollPane jInfoScrollPane = null;
  private static final long serialVersionUID = 1684558399438078385L;
  
  static final Logger logger;

  // Identifiers
  public static final String IDENT_RELOAD = "_RELOAD_";
  public static final String IDENT_DUMMY = "_DUMMY_";

  public static final String IDENT_SYSTEM = "System";

  public static final String IDENT_CONTROL_UNIT = "Control Unit";
  public static final String IDENT_MODULES = "Modules";
  public static final String IDENT_VOIP_TRUNKS = "VoipTrunks";

  public static final String IDENT_H323_EXTENSIONS = "H.323 Extensions";

  public static final String IDENT_AVAYA_IP_PHONES = "Avaya IP Phones";
  public static final String IDENT_OPEN_H323_PHONES = "Open H.323 Phones";

  public static final String IDENT_DECT_EXT_PREFIX = "DECT Extensions";
  public static final String IDENT_VIRTUAL_EXTENSIONS = "Virtual Extensions";

  public static final String IDENT_ALARMS = "Alarms";
  public static final String IDENT_CONFIG_ALARMS = "ConfigurationAlarms";
  public static final String IDENT_CALL_QOS_ALARMS = "CallQoSAlarms";
  public static final String IDENT_SERVICE_ALARMS = "ServiceAlarms";
  public static final String IDENT_TRUNKS_ALARMS = "TrunksAlarms";
  public static final String IDENT_TRUNK_ALARM_PREFIX = "TrunkAlarm_";
  public static final String IDENT_LINK_ALARMS = "LinkAlarms";

  public static final String IDENT_EXTENSIONS = "Extensions";
  public static final String IDENT_EXT_LIST_PREFIX = "ExtList_";
  public static final String IDENT_TRUNKS = "Trunks";
  public static final String IDENT_TRUNK_LIST_PREFIX = "TrunkList_";

  public static final String IDENT_ACTIVE_CALLS = "ActiveCalls";

  public static final String IDENT_RESOURCES = "Resources";

  public static final String IDENT_LICENSES = "Licenses";
  public static final String IDENT_SCN_LICENSES = "Networked Licenses";

  public static final String IDENT_DIRECTORY = "Directory";
  public static final String IDENT_DIRECTORY_CONFLICTS = "DirectoryConflicts";

  public static final String IDENT_IP_NETWORKING = "IP Networking";
  public static final String IDENT_IP_ROUTES = "IP Routes";
  public static final String IDENT_IP_TUNNELS = "Tunnels";

  public static final String IDENT_VOICEMAIL = "Voicemail";
  public static final String IDENT_MAILBOXES = "Mailboxes";

  public static final String IDENT_CONTROL_UNIT_AUDIT = "Control Unit Audit";

  public static final String IDENT_SIP_EXTENSIONS = "SIP Extensions";
  public static final String IDENT_STD_SIP_PHONES = "Standard SIP Endpoints";
  public static final String IDENT_OEM_CARDS = "OEM Cards";

  public static final String IDENT_AVAYA_SIP_PHONES = "Avaya SIP Endpoints";

  public static final String IDENT_EMBEDDED_SERVICES = "Embedded Services";

  public static final String IDENT_TIME_SERVER = "Time Server";

  public static final String IDENT_SECURITY_ALARMS = "Security";

  public static final String IDENT_SRTP_ALARMS = "SRTPAlarms";
  public static final String IDENT_TLS_ALARMS = "TLSAlarms";

  public static final String IDENT_APPS_CARDS = "Apps Cards";
  public static final String IDENT_SSL_VPN = "SSL VPN Tunnels";

  public static final String IDENT_WEBSERVICES_ALARMS = "Webservices";
  public static final String IDENT_SIP_DECT_EXTENSIONS = "SIP Dect Extensions";

  public static final String IDENT_OUTDIALER = "Dialer";

  public static final String IDENT_LOCATIONS = "Locations";

  public static final String IDENT_SIP_APPLICATIONS = "SIP Applications";

  public static final String IDENT_IP_DECT_SYSTEMS = "IP Dect Systems";

  public static final String IDENT_UNREGISTERED_H323_PHONES = "Unregistered H323 Phones";
  public static final String IDENT_UNREGISTERED_SIP_PHONES = "Unregistered SIP Phones";
  public static final String IDENT_VOIP_SECURITY = "Voip Security";
  public static final String IDENT_QUARANTINE = "Quarantine";

  public static final String IDENT_BLACKLISTED_EXTNS = "Blacklisted Extensions";
  public static final String IDENT_BLACKLISTED_ADDRS = "Blacklisted Addresses";

  public static final String IDENT_LOGS = "Logs";
  public static final String IDENT_MEDIA_SERVER = "Media Clients";
  public static final String IDENT_CTI_EXTENSIONS = "CTI Extensions";

    public static class SSAInfoPanelFooter extends JPanel {

    private static final long serialVersionUID = 7155300108851781565L;

    JScrollPane jInfoScrollPane = null;
    private JButton jFooterDeleteButton = null;
    private JButton jFooterDeleteAllButton = null;
    private JButton jFooterPrintButton = null;
    private JButton jFooterSaveButton = null;
    private JButton jFooterRefreshButton = null;
    private JButton jFooterResetButton = null;
    private JButton jFooterPauseResumeButton = null;
    private JButton jFooterPingButton = null;
    private JButton jFooterBackButton = null;
    private JButton jFooterDisconnectButton = null;
    private JButton jFooterConferenceDetailsButton = null;
    private JButton jFooterCallDetailsButton = null;
    private JButton jFooterTraceButton = null;
    private JButton jFooterTraceAllButton = null;
    private JButton jFooterTraceClearButton = null;
    private JButton jFooterTimeModeButton = null;
    private JButton jFooterBlankModeButton = null;
    private JButton jFooterSummaryOnlyButton = null;
    private JButton jFooterFullDetailsButton = null;
    private JButton jFooterDetailsButton = null;
    private JButton jFooterSelectButton = null;
    private JButton jFooterAbandonedCallsButton = null;
    private JButton jFooterClearAbandonedCallsButton = null;
    private JButton jFooterMembershipButton = null;
    private JButton jFooterConflictsButton = null;
    private JButton jFooterAlarmHistoryButton = null;
    private JButton jFooterClearAlarmHistoryButton = null;
    private JButton jFooterResetExtensionButton = null;
    private JButton jFooterShutdownButton = null;
    private JButton jFooterBackupButton = null;
    private JButton jFooterRestoreButton = null;
    private JButton jFooterRestartButton = null;
    private JButton jFooterCopyButton = null;
    private JButton jFooterFormatButton = null;
    private JButton jFooterClearBootFlagsButton = null;
    private JButton jFooterTrunkTristateButton = null;
    private JButton jFooterChangeAdminStateButton = null;
    private JButton jFooterStartStopButton = null;
    private JButton jFooterInjectErrorButton = null;
    private JButton jFooterUnsubscribeExtensionButton = null;
    private JButton jFooterChangeServiceStatusButton = null;
    private JButton jFooterTestAlarmButton = null;
    private JButton jFooterAllowRegButton = null;
    private JButton jFooterResetBaseButton = null;
    private JButton jFooterResetBaseToFactoryButton = null;
    private JButton jFooterResetBaseAdminPassButton = null;
    private JButton jFooterSipDectUnregisterHandsetButton = null;
    private JButton jFooterSipDectResetHandsetButton = null;
    private JButton jFooterSipDectUnregisterAllHandsetsButton = null;
    private JButton jFooterSipDectResetAllHandsetsButton = null;
    private JButton jFooterActivateVoicemailServerButton = null;
    private JButton jFooterSynchronizeButton = null;
    private JButton jFooterSwitchToPrimaryButton = null;
    private JButton jFooterSwitchToBackupButton = null;
    private JButton jFooterRenewButton = null;
    private JButton jFooterAlternateBootButton = null;

    private JButton jFooterClearDynLocButton = null;
    private JButton jFooterClearSelLocButton = null;

    private JButton jFooterTestLocApiButton = null;
    private JButton jFooterCloseLocApiButton = null;

    private JButton jFooterSetDebugLevelButton = null;

    private JButton jFooterUpdateButton = null;

    private JButton jFooterCollectButton = null;
    private JButton jFooterDownloadButton = null;

    boolean pauseMode = false;
    boolean timeMode = false;
    boolean blankMode = false;
    boolean detailsMode = false;
    private boolean onlineFakeMode = false;

    final MainSplitPane mainSplitPane;

    public SSAInfoPanelFooter(MainSplitPane mainSplitPane,
        JScrollPane infoScrollPane) {
      this.mainSplitPane = mainSplitPane;
      this.jInfoScrollPane = infoScrollPane;

      FlowLayout footerLayout = new FooterFlowLayout();
      footerLayout.setAlignment(FlowLayout.LEFT);
      this.setLayout(footerLayout);
      this.setName("jFooterPanel");

      this.setBackground(SSAColor.WHITE);
      this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      this.add(getjFooterTraceButton(), null);
      this.add(getjFooterTraceAllButton(), null);
      this.add(getjFooterTraceClearButton(), null);
      this.add(getjFooterRefreshButton(), null);
      this.add(getjFooterPauseResumeButton(), null);
      this.add(getjFooterPingButton(), null);
      this.add(getjFooterBackButton(), null);
      this.add(getjFooterDisconnectButton(), null);
      this.add(getjFooterConferenceDetailsButton(), null);
      this.add(getjFooterCallDetailsButton(), null);
      this.add(getjFooterResetButton(), null);
      this.add(getjFooterDeleteButton(), null);
      this.add(getjFooterDeleteAllButton(), null);
      this.add(getjFooterTimeModeButton(), null);
      this.add(getjFooterBlankModeButton(), null);
      this.add(getjFooterSummaryOnlyButton(), null);
      this.add(getjFooterFullDetailsButton(), null);
      this.add(getjFooterDetailsModeButton(), null);
      this.add(getjFooterSelectButton(), null);
      this.add(getjFooterAbandonedCallsButton(), null);
      this.add(getjFooterClearAbandonedCallsButton(), null);
      this.add(getjFooterMembershipButton(), null);
      this.add(getjFooterConflictsButton(), null);
      this.add(getjFooterAlarmHistoryButton(), null);
      this.add(getjFooterClearAlarmHistoryButton(), null);
      this.add(getjFooterResetExtensionButton(), null);
      this.add(getjFooterShutdownButton(), null);
      this.add(getjFooterBackupButton(), null);
      this.add(getjFooterRestoreButton(), null);
      this.add(getjFooterUpdateButton(), null);
      this.add(getjFooterClearBootFlagsButton(), null);
      this.add(getjFooterRestartButton(), null);
      this.add(getjFooterCopyButton(), null);
      this.add(getjFooterFormatButton(), null);
      this.add(getjFooterTrunkTristateButton(), null);
      this.add(getjFooterChangeAdminStateButton(), null);
      this.add(getjFooterStartStopButton(), null);
      this.add(getjFooterInjectErrorButton(), null);
      this.add(getjFooterSwitchToPrimaryButton(), null);
      this.add(getjFooterSwitchToBackupButton(), null);
      this.add(getjFooterUnsubscribeExtensionButton(), null);
      this.add(getjFooterChangeServiceStatusButton(), null);
      this.add(getjFooterTestAlarmButton(), null);
      this.add(getjFooterAllowRegButton(), null);
      this.add(getjFooterResetBaseButton(), null);
      this.add(getjFooterResetBaseToFactoryButton(), null);
      this.add(getjFooterResetBaseAdminPassButton(), null);
      this.add(getjFooterSipDectUnregisterButton(), null);
      this.add(getjFooterSipDectResetHandsetButton(), null);
      this.add(getjFooterSipDectUnregisterAllHandsetsButton(), null);
      this.add(getjFooterSipDectResetAllHandsetsButton(), null);
      this.add(getjFooterActivateVoicemailServerButton(), null);
      this.add(getjFooterSynchronizeButton(), null);
      this.add(getjFooterRenewButton(), null);
      this.add(getjFooterAlternateBootButton(), null);
      this.add(getjFooterClearDynLocButton(), null);
      this.add(getjFooterClearSelLocButton(), null);
      this.add(getjFooterTestLocApiButton(), null);
      this.add(getjFooterCloseLocApiButton(), null);
      this.add(getjFooterSetDebugLevelButton(), null);
      this.add(getjFooterCollectButton(), null);
      this.add(getjFooterDownloadButton(), null);
      this.add(getjFooterPrintButton(), null);
      this.add(getjFooterSaveButton(), null);

    }

      private JButton getjFooterTrunkTristateButton()
      {
	try
	{
	if (jFooterTrunkTristateButton == null) {
	    jFooterTrunkTristateButton = new JButton();
	    jFooterTrunkTristateButton.setName("SSAInfoPanelFooter");
	    jFooterTrunkTristateButton.setActionCommand("TristateTrunk");
	    jFooterTrunkTristateButton.setText(ViewsProp.getString("InfoTrunk.35"));
	    jFooterTrunkTristateButton.addActionListener(new MainSplitPaneClosure(this));
	    jFooterTrunkTristateButton.setMnemonic(KeyEvent.VK_B);;
	    jFooterTrunkTristateButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"TristateTrunk"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterTrunkTristateButton;
	}

      private JButton getjFooterBackButton()
      {
	try
	{
	if (jFooterBackButton == null) {
	    jFooterBackButton = new JButton();
	    jFooterBackButton.setName("jFooterBackButton");
	    jFooterBackButton.setActionCommand("Back");
	    jFooterBackButton.setText(MainProp.getString("MainSplitPane.10"));
	    jFooterBackButton.addActionListener(new MainSplitPaneClosure2(this));
	    jFooterBackButton.setMnemonic(KeyEvent.VK_B);;
	    jFooterBackButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Back"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterBackButton;
	}

      private JButton getjFooterConferenceDetailsButton()
      {
	try
	{
	if (jFooterConferenceDetailsButton == null) {
	    jFooterConferenceDetailsButton = new JButton();
	    jFooterConferenceDetailsButton.setName("jFooterConferenceDetailsButton");
	    jFooterConferenceDetailsButton.setActionCommand("ConfDetails");
	    jFooterConferenceDetailsButton.setText(MainProp.getString("MainSplitPane.15"));
	    jFooterConferenceDetailsButton.addActionListener(new MainSplitPaneClosure3(this));
	    jFooterConferenceDetailsButton.setMnemonic(KeyEvent.VK_O);;
	    jFooterConferenceDetailsButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Conference Details"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterConferenceDetailsButton;
	}

      private JButton getjFooterCallDetailsButton()
      {
	try
	{
	if (jFooterCallDetailsButton == null) {
	    jFooterCallDetailsButton = new JButton();
	    jFooterCallDetailsButton.setName("jFooterCallDetailsButton");
	    jFooterCallDetailsButton.setActionCommand("CallDetails");
	    jFooterCallDetailsButton.setText(MainProp.getString("MainSplitPane.20"));
	    jFooterCallDetailsButton.addActionListener(new MainSplitPaneClosure4(this));
	    jFooterCallDetailsButton.setMnemonic(KeyEvent.VK_C);;
	    jFooterCallDetailsButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Call Details"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterCallDetailsButton;
	}

    
      private JButton getjFooterDeleteAllButton()
  {
	try
	{
      if (jFooterDeleteAllButton == null) {
	jFooterDeleteAllButton = new JButton();
	jFooterDeleteAllButton.setName("jFooterDeleteAllButton");
	jFooterDeleteAllButton.setActionCommand("DeleteAll");
	jFooterDeleteAllButton.setText(MainProp.getString("MainSplitPane.25"));
	jFooterDeleteAllButton.addActionListener(new MainSplitPaneClosure5(this));
	jFooterDeleteAllButton.setMnemonic(KeyEvent.VK_A);;
	jFooterDeleteAllButton.setVisible(false);
      }
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Delete all"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	return jFooterDeleteAllButton;
  }

    
      private JButton getjFooterTraceAllButton()
  {
	try
	{
	if (jFooterTraceAllButton == null) {
	  jFooterTraceAllButton = new JButton();
	    	jFooterTraceAllButton.setName("jFooterTraceAllButton");
	    	jFooterTraceAllButton.setActionCommand("TraceAll");
	    	jFooterTraceAllButton.setText(MainProp.getString("MainSplitPane.30"));
	    	jFooterTraceAllButton.addActionListener(new MainSplitPaneClosure6(this));
	    	jFooterTraceAllButton.setMnemonic(KeyEvent.VK_A);;
	    	jFooterTraceAllButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Trace all"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	  return jFooterTraceAllButton;
  }

      private JButton getjFooterTraceClearButton()
      {
	try
	{
	if (jFooterTraceClearButton == null) {
	  jFooterTraceClearButton = new JButton();
	    	jFooterTraceClearButton.setName("jFooterTraceClearButton");
	    	jFooterTraceClearButton.setActionCommand("TraceClear");
	    	jFooterTraceClearButton.setText(MainProp.getString("MainSplitPane.504"));
	    	jFooterTraceClearButton.addActionListener(new MainSplitPaneClosure7(this));
	    	jFooterTraceClearButton.setMnemonic(KeyEvent.VK_C);;
	    	jFooterTraceClearButton.setVisible(false);
	}
	}
	  	catch(Throwable t)
	  	{
	  		logger.severe("Can't create '"+"Trace Clear"+"' button in footer: "+t.getLocalizedMessage());
	  	}
	  return jFooterTraceClearButton;
  }

    
  }

}
