package main;

import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import prop.MainProp;

public class MainSplitPane extends JSplitPane
{
    /** logger for this class */
    static final Logger logger;

    /**
     * Footer panel holding the lazily created action buttons.
     */
    public static class SSAInfoPanelFooter extends JPanel 
    {
        private javax.swing.JButton jFooterDeleteButton = null;
        private javax.swing.JButton jFooterPrintButton = null;
        private JButton jFooterSaveButton = null;
        private JButton jFooterRefreshButton = null;
        private JButton jFooterResetButton = null;
        private JButton jFooterPauseResumeButton = null;
        private JButton jFooterPingButton = null;
        private JButton jFooterDisconnectButton = null;
        private JButton jFooterTraceButton = null;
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

        /**
         * <p>This method initializes jFooterDeleteButton</p>	
         *
         * @return javax.swing.JButton
         */
        public javax.swing.JButton getjFooterDeleteButton() 
        {
            if (jFooterDeleteButton == null) {
                try {
                    jFooterDeleteButton = new javax.swing.JButton();
                    jFooterDeleteButton.setName("jFooterDeleteButton");
                    jFooterDeleteButton.setText(
                            MainProp.getString("MainSplitPane.34"));
                    jFooterDeleteButton.addActionListener(
                        new MainSplitPaneClosure8(this));
                    jFooterDeleteButton.setMnemonic(KeyEvent.VK_D);
                    jFooterDeleteButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Delete' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterDeleteButton;
        }

        /** 
         * <p>This method initializes jFooterTraceButton</p>
         *
         * @return JButton
         */
        private JButton getjFooterTraceButton() 
        {
            if (jFooterTraceButton == null) {
                try {
                    jFooterTraceButton = new JButton();
                    jFooterTraceButton.setName("jFooterTraceButton");
                    jFooterTraceButton.setActionCommand("Trace");
                    jFooterTraceButton.setText(
                            MainProp.getString("MainSplitPane.39"));
                    jFooterTraceButton.addActionListener(
                        new MainSplitPaneClosure9(this));
                    jFooterTraceButton.setMnemonic(KeyEvent.VK_T);
                    jFooterTraceButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Trace' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterTraceButton;
        }


        /** 
         * <p>This method initializes jFooterDisconnectButton</p>
         *
         * @return JButton
         */
        private JButton getjFooterDisconnectButton() 
        {
            if (jFooterDisconnectButton == null) {
                try {
                    jFooterDisconnectButton = new JButton();
                    jFooterDisconnectButton.setName("jFooterDisconnectButton");
                    jFooterDisconnectButton.setActionCommand("Disconnect");
                    jFooterDisconnectButton.setText(
                            MainProp.getString("MainSplitPane.44"));
                    jFooterDisconnectButton.addActionListener(
                        new MainSplitPaneClosure10(this));
                    jFooterDisconnectButton.setMnemonic(KeyEvent.VK_D);
                    jFooterDisconnectButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Disconnect' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterDisconnectButton;
        }

        /**
         * <p>This method initializes jFooterPauseResumeButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterPauseResumeButton() 
        {
            if (jFooterPauseResumeButton == null) {
                try {
                    jFooterPauseResumeButton = new JButton();
                    jFooterPauseResumeButton.setName("jFooterPauseResumeButton");
                    jFooterPauseResumeButton.setActionCommand("Pause");
                    jFooterPauseResumeButton.setText(
                            MainProp.getString("MainSplitPane.49"));
                    jFooterPauseResumeButton.addActionListener(
                        new MainSplitPaneClosure11(this));
                    jFooterPauseResumeButton.setMnemonic(KeyEvent.VK_P);
                    jFooterPauseResumeButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Pause/Resume' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterPauseResumeButton;
        }

        /**
         * <p>This method initializes jFooterPingButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterPingButton() 
        {
            if (jFooterPingButton == null) {
                try {
                    jFooterPingButton = new JButton();
                    jFooterPingButton.setName("jFooterPingButton");
                    jFooterPingButton.setActionCommand("Ping");
                    jFooterPingButton.setText(
                            MainProp.getString("MainSplitPane.9"));
                    jFooterPingButton.addActionListener(
                        new MainSplitPaneClosure12(this));
                    jFooterPingButton.setMnemonic(KeyEvent.VK_I);
                    jFooterPingButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Ping' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterPingButton;
        }

        /**
         * <p>This method initializes jFooterPrintButton</p>	
         *
         * @return javax.swing.JButton
         */
        private javax.swing.JButton getjFooterPrintButton() 
        {
            if (jFooterPrintButton == null) {
                try {
                    jFooterPrintButton = new javax.swing.JButton();
                    jFooterPrintButton.setName("jFooterPrintButton");
                    jFooterPrintButton.setActionCommand("Print");
                    jFooterPrintButton.setText(
                            MainProp.getString("MainSplitPane.8"));
                    jFooterPrintButton.addActionListener(
                        new MainSplitPaneClosure13(this));
                    jFooterPrintButton.setMnemonic(KeyEvent.VK_P);
                    jFooterPrintButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Print' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterPrintButton;
        }

        /**
         * <p>This method initializes jFooterRefreshButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterRefreshButton() 
        {
            if (jFooterRefreshButton == null) {
                try {
                    jFooterRefreshButton = new JButton();
                    jFooterRefreshButton.setName("jFooterRefreshButton");
                    jFooterRefreshButton.setActionCommand("Refresh");
                    jFooterRefreshButton.setText(
                            MainProp.getString("MainSplitPane.64"));
                    jFooterRefreshButton.addActionListener(
                        new MainSplitPaneClosure14(this));
                    jFooterRefreshButton.setMnemonic(KeyEvent.VK_R);
                    jFooterRefreshButton.setVisible(true);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Refresh' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterRefreshButton;
        }

        /**
         * <p>This method initializes jFooterResetButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterResetButton() 
        {
            if (jFooterResetButton == null) {
                try {
                    jFooterResetButton = new JButton();
                    jFooterResetButton.setName("jFooterResetButton");
                    jFooterResetButton.setActionCommand("Reset");
                    jFooterResetButton.setText(
                            MainProp.getString("MainSplitPane.71"));
                    jFooterResetButton.addActionListener(
                        new MainSplitPaneClosure15(this));
                    jFooterResetButton.setMnemonic(KeyEvent.VK_R);
                    jFooterResetButton.setVisible(true);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Reset' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterResetButton;
        }

        /**
         * <p>This method initializes jFooterSaveButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterSaveButton() 
        {
            if (jFooterSaveButton == null) 
            {
                try {
                    jFooterSaveButton = new JButton();
                    jFooterSaveButton.setName("jFooterSaveButton");
                    jFooterSaveButton.setActionCommand("SaveAs");
                    jFooterSaveButton.setText(
                            MainProp.getString("MainSplitPane.74"));
                    jFooterSaveButton.addActionListener(
                        new MainSplitPaneClosure16(this));
                    jFooterSaveButton.setMnemonic(KeyEvent.VK_S);
                    jFooterSaveButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Save' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterSaveButton;
        }

        /**
         * <p>This method initializes jFooterTimeModeButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterTimeModeButton() 
        {
            if (jFooterTimeModeButton == null) 
            {
                try {
                    jFooterTimeModeButton = new javax.swing.JButton();
                    jFooterTimeModeButton.setName("jFooterTimeModeButton");
                    jFooterTimeModeButton.setActionCommand("TimeMode");
                    // Check if the default country is the USA
                    if (Locale.getDefault().getISO3Country().equals("USA"))
                        setRelativTimeMode( true );
                    else
                        setRelativTimeMode( false );
                    jFooterTimeModeButton.addActionListener(
                        new MainSplitPaneClosure17(this));
                    jFooterTimeModeButton.setMnemonic(KeyEvent.VK_T);
                    jFooterTimeModeButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'TimeMode' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterTimeModeButton;
        }

        /**
         * <p>This method initializes jFooterBlankModeButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterBlankModeButton() 
        {
            if (jFooterBlankModeButton == null) 
            {
                try {
                    jFooterBlankModeButton = new javax.swing.JButton();
                    jFooterBlankModeButton.setName("jFooterBlankModeButton");
                    jFooterBlankModeButton.setActionCommand("BlankMode");
                    setBlankMode(true);
                    jFooterBlankModeButton.addActionListener(new MainSplitPaneClosure18(this));
                    jFooterBlankModeButton.setMnemonic(KeyEvent.VK_B);
                    jFooterBlankModeButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'BlankMode' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterBlankModeButton;
        }

        /**
         * <p>This method initializes jFooterSummaryOnlyButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterSummaryOnlyButton() 
        {
            if (jFooterSummaryOnlyButton == null) 
            {
                try {
                    jFooterSummaryOnlyButton = new JButton();
					jFooterSummaryOnlyButton.setText(
							MainProp.getString("MainSplitPane.86"));
                    jFooterSummaryOnlyButton.setName("jFooterSummaryOnlyButton");
                    jFooterSummaryOnlyButton.setActionCommand("SummaryOnly");
                    jFooterSummaryOnlyButton.addActionListener(new MainSplitPaneClosure19(this));
                    jFooterSummaryOnlyButton.setMnemonic(KeyEvent.VK_S);
                    jFooterSummaryOnlyButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Summary Only' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterSummaryOnlyButton;
        }

        /**
         * <p>This method initializes jFooterFullDetailsButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterFullDetailsButton() 
        {
            if (jFooterFullDetailsButton == null) 
            {
                try {
                    jFooterFullDetailsButton = new JButton();
					jFooterFullDetailsButton.setText(
							MainProp.getString("MainSplitPane.493"));
                    jFooterFullDetailsButton.setName("jFooterFullDetailsButton");
                    jFooterFullDetailsButton.setActionCommand("FullDetails");
                    jFooterFullDetailsButton.addActionListener(new MainSplitPaneClosure20(this));
                    jFooterFullDetailsButton.setMnemonic(KeyEvent.VK_F);
                    jFooterFullDetailsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Full Details' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterFullDetailsButton;
        }

        /**
         * <p>This method initializes jFooterDetailsModeButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterDetailsModeButton() 
        {
            if (jFooterDetailsButton == null) {
                try {
                    jFooterDetailsButton = new JButton();
                    jFooterDetailsButton.setName("jFooterDetailsButton");
                    jFooterDetailsButton.setActionCommand("DetailsMode");
                    setDetailsMode(false);
                    jFooterDetailsButton.addActionListener(new MainSplitPaneClosure21(this));
                    jFooterDetailsButton.setMnemonic(KeyEvent.VK_D);
                    jFooterDetailsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Details' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterDetailsButton;
        }


        /**
         * <p>This method initializes jFooterSelectButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterSelectButton() 
        {
            if (jFooterSelectButton == null) {
                try {
                    jFooterSelectButton = new JButton();
                    jFooterSelectButton.setName("jFooterSelectButton");
                    jFooterSelectButton.setActionCommand("Select");
                    jFooterSelectButton.setText(
                            MainProp.getString("MainSplitPane.505"));
                    jFooterSelectButton.addActionListener(
                        new MainSplitPaneClosure22(this));
                    jFooterSelectButton.setMnemonic(KeyEvent.VK_S);
                    jFooterSelectButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Select' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterSelectButton;
        }

        /**
         * <p>This method initializes jFooterAbandonedCallsButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterAbandonedCallsButton() 
        {
            if (jFooterAbandonedCallsButton == null) {
                try {
                    jFooterAbandonedCallsButton = new JButton();
                    jFooterAbandonedCallsButton.setName("jFooterAbandonedCallsButton");
                    jFooterAbandonedCallsButton.setActionCommand("AbandonedCalls");
                    jFooterAbandonedCallsButton.setText(
                            MainProp.getString("MainSplitPane.506"));
                    jFooterAbandonedCallsButton.addActionListener(
                        new MainSplitPaneClosure23(this));
                    jFooterAbandonedCallsButton.setMnemonic(KeyEvent.VK_A);
                    jFooterAbandonedCallsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Abandoned Calls' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterAbandonedCallsButton;
        }

        /**
         * <p>This method initializes jFooterClearAbandonedCallsButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterClearAbandonedCallsButton() 
        {
            if (jFooterClearAbandonedCallsButton == null) 
            {
                try {
                    jFooterClearAbandonedCallsButton = new JButton();
                    jFooterClearAbandonedCallsButton.setName(
                            "jFooterClearAbandonedCallsButton");
                    jFooterClearAbandonedCallsButton.setActionCommand(
                            "ClearAbandonedCalls");
                    jFooterClearAbandonedCallsButton.setText(
                            MainProp.getString("MainSplitPane.507"));
                    jFooterClearAbandonedCallsButton.addActionListener(
                        new MainSplitPaneClosure24(this));
                    jFooterClearAbandonedCallsButton.setMnemonic(KeyEvent.VK_C);
                    jFooterClearAbandonedCallsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Clear Abandoned Calls' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterClearAbandonedCallsButton;
        }

        /**
         * <p>This method initializes jFooterMembershipButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterMembershipButton() 
        {
            if (jFooterMembershipButton == null) 
            {
                try {
                    jFooterMembershipButton = new JButton();
                    jFooterMembershipButton.setName("jFooterMembershipButton");
                    jFooterMembershipButton.setActionCommand("Membership");
                    jFooterMembershipButton.setText(
                            MainProp.getString("MainSplitPane.517"));
                    jFooterMembershipButton.addActionListener(
                        new MainSplitPaneClosure25(this));
                    jFooterMembershipButton.setMnemonic(KeyEvent.VK_M);
                    jFooterMembershipButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Membership' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterMembershipButton;
        }

        /**
         * <p>This method initializes jFooterConflictsButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterConflictsButton() 
        {
            if (jFooterConflictsButton == null) {
                try {
                    jFooterConflictsButton = new JButton();
                    jFooterConflictsButton.setName("jFooterConflictsButton");
                    jFooterConflictsButton.setActionCommand("Conflicts");
                    jFooterConflictsButton.setText(
                            MainProp.getString("MainSplitPane.518"));
                    jFooterConflictsButton.addActionListener(
                        new MainSplitPaneClosure26(this));
                    jFooterConflictsButton.setMnemonic(KeyEvent.VK_C);
                    jFooterConflictsButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Conflicts' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterConflictsButton;
        }

        /**
         * <p>This method initializes jFooterAlarmHistoryButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterAlarmHistoryButton() 
        {
            if (jFooterAlarmHistoryButton == null) 
            {
                try {
                    jFooterAlarmHistoryButton = new JButton();
                    jFooterAlarmHistoryButton.setName("jFooterAlarmHistoryButton");
                    jFooterAlarmHistoryButton.setActionCommand("AlarmHistory");
                    jFooterAlarmHistoryButton.setText(
                            MainProp.getString("MainSplitPane.519"));
                    jFooterAlarmHistoryButton.addActionListener(
                        new MainSplitPaneClosure27(this));
                    jFooterAlarmHistoryButton.setMnemonic(KeyEvent.VK_A);
                    jFooterAlarmHistoryButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Alarm History' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterAlarmHistoryButton;
        }

        /**
         * <p>This method initializes jFooterClearAlarmHistoryButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterClearAlarmHistoryButton() 
        {
            if (jFooterClearAlarmHistoryButton == null) {
                try {
                    jFooterClearAlarmHistoryButton = new JButton();
                    jFooterClearAlarmHistoryButton.setName(
                            "jFooterClearAlarmHistoryButton");
                    jFooterClearAlarmHistoryButton.setActionCommand(
                            "ClearAlarmHistory");
                    jFooterClearAlarmHistoryButton.setText(
                            MainProp.getString("MainSplitPane.520"));
                    jFooterClearAlarmHistoryButton.addActionListener(
                        new MainSplitPaneClosure28(this));
                    jFooterClearAlarmHistoryButton.setMnemonic(KeyEvent.VK_C);
                    jFooterClearAlarmHistoryButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Clear Alarm History' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterClearAlarmHistoryButton;
        }

        /**
         * <p>This method initializes jFooterResetExtensionButton.</p>
         *
         * @return JButton
         */
        private JButton getjFooterResetExtensionButton() 
        {
            if (jFooterResetExtensionButton == null) 
            {
                try {
                    jFooterResetExtensionButton = new JButton();
                    jFooterResetExtensionButton.setName("jFooterResetExtensionButton");
                    jFooterResetExtensionButton.setActionCommand("ResetExtension");
                    jFooterResetExtensionButton.setText(
                            MainProp.getString("MainSplitPane.7"));
                    jFooterResetExtensionButton.addActionListener(
                        new MainSplitPaneClosure29(this));
                    jFooterResetExtensionButton.setMnemonic(KeyEvent.VK_R);
                    jFooterResetExtensionButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Reset Extension' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterResetExtensionButton;
        }

        /**
         * <p>This method initializes jFooterShutdownButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterShutdownButton() 
        {
            if (jFooterShutdownButton == null) {
                try {
                    jFooterShutdownButton = new JButton();
                    jFooterShutdownButton.setName("jFooterShutdownButton");
                    jFooterShutdownButton.setActionCommand("Shutdown");
                    jFooterShutdownButton.setText(
                            MainProp.getString("MainSplitPane.70"));
                    jFooterShutdownButton.addActionListener(
                        new MainSplitPaneClosure30(this));
                    jFooterShutdownButton.setMnemonic(KeyEvent.VK_S);
                    jFooterShutdownButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Shutdown' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterShutdownButton;
        }

        private JButton jFooterBackupButton = null;
        /**
         * <p>This method initializes jFooterBackupButton</p>	
         *
         * @return javax.swing.JButton
         */
        private JButton getjFooterBackupButton() 
        {
            if (jFooterBackupButton == null) 
            {
                try {
                    jFooterBackupButton = new JButton();
                    jFooterBackupButton.setName("jFooterBackupButton");
                    jFooterBackupButton.setActionCommand("Backup");
                    jFooterBackupButton.setText(
                            MainProp.getString("MainSplitPane.77"));
                    jFooterBackupButton.addActionListener(
                        new MainSplitPaneClosure31(this));
                    jFooterBackupButton.setMnemonic(KeyEvent.VK_B);
                    jFooterBackupButton.setVisible(false);
                } catch (java.lang.Throwable x) {
                    logger.severe("Can't create 'Backup' button in footer: "
                                + x.getLocalizedMessage());
                }
            }
            return jFooterBackupButton;
        }
    }
}
