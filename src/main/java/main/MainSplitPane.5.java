package main;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import prop.MainProp;
import views.SSAInfoPanel;

public class MainSplitPane extends JSplitPane
{
	/** The scroll pane holding the info panel. */
	private JScrollPane jInfoScrollPane = null;

	/**
	 * This is the main window fragment in the footer.
	 */
	public class SSAInfoPanelFooter extends JPanel
	{
		JScrollPane jInfoScrollPane;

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

		boolean pauseMode;
		boolean timeMode;
		boolean blankMode;
		boolean detailsMode;

		private boolean onlineFakeMode;

		/**
		 * Handle a state change of a button. Checks if they are possible,
		 * and renders them gray if not.
		 */
		public void handleButtonStateChanged()
		{
			boolean isOnline;
			boolean isOnlineOrLogging;

			SSAInfoPanel infoPanel = (SSAInfoPanel)jInfoScrollPane.getViewport().getView();

			isOnline = MainSplitPane.this.getSession().isOnline() || onlineFakeMode;
			isOnlineOrLogging = isOnline || MainSplitPane.this.getSession().isLogFile();

			if (infoPanel != null)
			{
				jFooterSaveButton.setVisible(infoPanel.canSave());
				jFooterSaveButton.setEnabled(infoPanel.isSavePossible());
				jFooterSaveButton.updateUI();

				jFooterPrintButton.setVisible(infoPanel.canPrint());
				jFooterPrintButton.setEnabled(infoPanel.isPrintPossible());
				jFooterPrintButton.updateUI();

				jFooterBackButton.setVisible(infoPanel.canBack());
				jFooterBackButton.setEnabled(infoPanel.isBackPossible());
				jFooterBackButton.updateUI();

				jFooterConferenceDetailsButton.setVisible(infoPanel.canConferenceDetails());
				jFooterConferenceDetailsButton.setEnabled(infoPanel.isConferenceDetailsPossible());
				jFooterConferenceDetailsButton.updateUI();

				jFooterCallDetailsButton.setVisible(infoPanel.canCallDetails());
				jFooterCallDetailsButton.setEnabled(infoPanel.isCallDetailsPossible());
				jFooterCallDetailsButton.updateUI();

				jFooterTimeModeButton.setVisible(infoPanel.canTimeMode());
				jFooterTimeModeButton.setEnabled(infoPanel.isTimeModePossible());
				jFooterTimeModeButton.updateUI();

				jFooterBlankModeButton.setVisible(infoPanel.canBlankMode());
				jFooterBlankModeButton.setEnabled(infoPanel.isBlankModePossible());
				jFooterBlankModeButton.updateUI();

				jFooterSummaryOnlyButton.setVisible(infoPanel.canSummaryOnly());
				jFooterSummaryOnlyButton.setEnabled(infoPanel.isSummaryOnlyPossible());
				jFooterSummaryOnlyButton.updateUI();

				jFooterFullDetailsButton.setVisible(infoPanel.canFullDetails());
				jFooterFullDetailsButton.setEnabled(infoPanel.isFullDetailsPossible());
				jFooterFullDetailsButton.updateUI();

				jFooterDetailsButton.setVisible(infoPanel.canDetailsMode());
				jFooterDetailsButton.setEnabled(infoPanel.isDetailsModePossible());
				jFooterDetailsButton.updateUI();

				jFooterSelectButton.setVisible(infoPanel.canSelect());
				jFooterSelectButton.setEnabled(infoPanel.isSelectPossible());
				jFooterSelectButton.updateUI();

				jFooterMembershipButton.setVisible(infoPanel.canMembership());
				jFooterMembershipButton.setEnabled(infoPanel.isMembershipPossible());
				jFooterMembershipButton.updateUI();

				jFooterConflictsButton.setVisible(infoPanel.canConflicts());
				jFooterConflictsButton.setEnabled(infoPanel.isConflictsPossible());
				jFooterConflictsButton.updateUI();

				jFooterDeleteButton.setVisible(infoPanel.canDelete() && isOnline);
				jFooterDeleteButton.setEnabled(infoPanel.isDeletePossible());
				jFooterDeleteButton.updateUI();

				jFooterDeleteAllButton.setVisible(infoPanel.canDeleteAll() && isOnline);
				jFooterDeleteAllButton.setEnabled(infoPanel.isDeleteAllPossible());
				jFooterDeleteAllButton.updateUI();

				jFooterTraceButton.setVisible(infoPanel.canTrace() && isOnlineOrLogging);
				jFooterTraceButton.setEnabled(infoPanel.isTracePossible());
				jFooterTraceButton.updateUI();

				jFooterTraceAllButton.setVisible(infoPanel.canTraceAll() && isOnlineOrLogging);
				jFooterTraceAllButton.setEnabled(infoPanel.isTraceAllPossible());
				jFooterTraceAllButton.updateUI();

				jFooterTraceClearButton.setVisible(infoPanel.canTraceClear() && isOnlineOrLogging);
				jFooterTraceClearButton.setEnabled(infoPanel.isTraceClearPossible());
				jFooterTraceClearButton.updateUI();

				jFooterRefreshButton.setVisible(infoPanel.canRefresh() && isOnlineOrLogging);
				jFooterRefreshButton.setEnabled(infoPanel.isRefreshPossible());
				jFooterRefreshButton.updateUI();

				jFooterResetButton.setVisible(infoPanel.canReset() && isOnline);
				jFooterResetButton.setEnabled(infoPanel.isResetPossible());
				jFooterResetButton.updateUI();

				jFooterPauseResumeButton.setVisible(infoPanel.canPauseResume() && isOnline);
				jFooterPauseResumeButton.setEnabled(infoPanel.isPauseResumePossible());
				jFooterPauseResumeButton.updateUI();

				jFooterPingButton.setVisible(infoPanel.canPing() && isOnline);
				jFooterPingButton.setEnabled(infoPanel.isPingPossible());
				jFooterPingButton.updateUI();

				jFooterDisconnectButton.setVisible(infoPanel.canDisconnect() && isOnline);
				jFooterDisconnectButton.setEnabled(infoPanel.isDisconnectPossible());
				jFooterDisconnectButton.updateUI();

				/*** Platform related buttons ***/
				jFooterAbandonedCallsButton.setVisible(infoPanel.canAbandonedCalls() && isOnlineOrLogging);
				jFooterAbandonedCallsButton.setEnabled(infoPanel.isAbandonedCallsPossible());
				jFooterAbandonedCallsButton.updateUI();

				jFooterClearAbandonedCallsButton.setVisible(infoPanel.canClearAbandonedCalls() && isOnlineOrLogging);
				jFooterClearAbandonedCallsButton.setEnabled(infoPanel.isClearAbandonedCallsPossible());
				jFooterClearAbandonedCallsButton.updateUI();

				jFooterAlarmHistoryButton.setVisible(infoPanel.canAlarmHistory() && isOnlineOrLogging);
				jFooterAlarmHistoryButton.setEnabled(infoPanel.isAlarmHistoryPossible());
				jFooterAlarmHistoryButton.updateUI();

				jFooterClearAlarmHistoryButton.setVisible(infoPanel.canClearAlarmHistory() && isOnlineOrLogging);
				jFooterClearAlarmHistoryButton.setEnabled(infoPanel.isClearAlarmHistoryPossible());
				jFooterClearAlarmHistoryButton.updateUI();

				jFooterResetExtensionButton.setVisible(infoPanel.canResetExtension() && isOnline);
				jFooterResetExtensionButton.setEnabled(infoPanel.isResetExtensionPossible());
				jFooterResetExtensionButton.updateUI();

				jFooterShutdownButton.setVisible(infoPanel.canShutdown() && isOnline);
				jFooterShutdownButton.setEnabled(infoPanel.isShutdownPossible());
				jFooterShutdownButton.updateUI();

				jFooterBackupButton.setVisible(infoPanel.canBackup() && isOnline);
				jFooterBackupButton.setEnabled(infoPanel.isBackupPossible());
				jFooterBackupButton.updateUI();

				jFooterRestoreButton.setVisible(infoPanel.canRestore() && isOnline);
				jFooterRestoreButton.setEnabled(infoPanel.isRestorePossible());
				jFooterRestoreButton.updateUI();

				jFooterUpdateButton.setVisible(infoPanel.canUpdate() && isOnline);
				jFooterUpdateButton.setEnabled(infoPanel.isUpdatePossible());
				jFooterUpdateButton.updateUI();

				jFooterRestartButton.setVisible(infoPanel.canRestart() && isOnline);
				jFooterRestartButton.setEnabled(infoPanel.isRestartPossible());
				jFooterRestartButton.updateUI();

				jFooterCopyButton.setVisible(infoPanel.canCopy() && isOnline);
				jFooterCopyButton.setEnabled(infoPanel.isCopyPossible());
				jFooterCopyButton.updateUI();

				jFooterFormatButton.setVisible(infoPanel.canFormat() && isOnline);
				jFooterFormatButton.setEnabled(infoPanel.isFormatPossible());
				jFooterFormatButton.updateUI();

				jFooterClearBootFlagsButton.setVisible(infoPanel.canClearBootFlags() && isOnline);
				jFooterClearBootFlagsButton.setEnabled(infoPanel.isClearBootFlagsPossible());
				jFooterClearBootFlagsButton.updateUI();

				jFooterTrunkTristateButton.setVisible(infoPanel.canTristateTrunk() && isOnline);
				jFooterTrunkTristateButton.setEnabled(infoPanel.isTristateTrunkPossible());
				jFooterTrunkTristateButton.updateUI();

				jFooterChangeAdminStateButton.setVisible(infoPanel.canChangeAdminState() && isOnline);
				jFooterChangeAdminStateButton.setEnabled(infoPanel.isChangeAdminStatePossible());
				jFooterChangeAdminStateButton.updateUI();

				jFooterStartStopButton.setVisible(infoPanel.canStartStop() && isOnline);
				jFooterStartStopButton.setEnabled(infoPanel.isStartStopPossible());
				jFooterStartStopButton.updateUI();

				jFooterInjectErrorButton.setVisible(infoPanel.canInjectError() && isOnline);
				jFooterInjectErrorButton.setEnabled(infoPanel.isInjectErrorPossible());
				jFooterInjectErrorButton.updateUI();

				jFooterUnsubscribeExtensionButton.setVisible(infoPanel.canUnsubscribeExtension() && isOnline);
				jFooterUnsubscribeExtensionButton.setEnabled(infoPanel.isUnsubscribeExtensionPossible());
				jFooterUnsubscribeExtensionButton.updateUI();

				jFooterChangeServiceStatusButton.setVisible(infoPanel.canChangeServiceStatus() && isOnline);
				jFooterChangeServiceStatusButton.setEnabled(infoPanel.isChangeServiceStatusPossible());
				jFooterChangeServiceStatusButton.updateUI();

				jFooterTestAlarmButton.setVisible(infoPanel.canTestAlarm() && isOnline);
				jFooterTestAlarmButton.setEnabled(infoPanel.isTestAlarmPossible());
				jFooterTestAlarmButton.updateUI();

				jFooterAllowRegButton.setVisible(infoPanel.canAllowReg() && isOnline);
				jFooterAllowRegButton.setEnabled(infoPanel.isAllowRegPossible());
				jFooterAllowRegButton.updateUI();

				/*** SIP-DECT related buttons ***/
				jFooterResetBaseButton.setVisible(infoPanel.canResetBase() && isOnline);
				jFooterResetBaseButton.setEnabled(infoPanel.isResetBasePossible());
				jFooterResetBaseButton.updateUI();

				jFooterResetBaseToFactoryButton.setVisible(infoPanel.canResetBaseToFactory() && isOnline);
				jFooterResetBaseToFactoryButton.setEnabled(infoPanel.isResetBaseToFactoryPossible());
				jFooterResetBaseToFactoryButton.updateUI();

				jFooterResetBaseAdminPassButton.setVisible(infoPanel.canResetBaseAdminPass() && isOnline);
				jFooterResetBaseAdminPassButton.setEnabled(infoPanel.isResetBaseAdminPassPossible());
				jFooterResetBaseAdminPassButton.updateUI();

				jFooterSipDectUnregisterHandsetButton.setVisible(infoPanel.canUnregisterHandset() && isOnline);
				jFooterSipDectUnregisterHandsetButton.setEnabled(infoPanel.isUnregisterHandsetPossible());
				jFooterSipDectUnregisterHandsetButton.updateUI();

				jFooterSipDectResetHandsetButton.setVisible(infoPanel.canResetHandset() && isOnline);
				jFooterSipDectResetHandsetButton.setEnabled(infoPanel.isResetHandsetPossible());
				jFooterSipDectResetHandsetButton.updateUI();

				jFooterSipDectUnregisterAllHandsetsButton.setVisible(infoPanel.canUnregisterAllHandsets() && isOnline);
				jFooterSipDectUnregisterAllHandsetsButton.setEnabled(infoPanel.isUnregisterAllHandsetsPossible());
				jFooterSipDectUnregisterAllHandsetsButton.updateUI();

				jFooterSipDectResetAllHandsetsButton.setVisible(infoPanel.canResetAllHandsets() && isOnline);
				jFooterSipDectResetAllHandsetsButton.setEnabled(infoPanel.isResetAllHandsetsPossible());
				jFooterSipDectResetAllHandsetsButton.updateUI();

				jFooterActivateVoicemailServerButton.setVisible(infoPanel.canActivateVoicemailServer() && isOnline);
				jFooterActivateVoicemailServerButton.setEnabled(infoPanel.isActivateVoicemailServerPossible());
				jFooterActivateVoicemailServerButton.updateUI();

				jFooterSynchronizeButton.setVisible(infoPanel.canSynchronize() && isOnline);
				jFooterSynchronizeButton.setEnabled(infoPanel.isSynchronizePossible());
				jFooterSynchronizeButton.updateUI();

				jFooterSwitchToPrimaryButton.setVisible(infoPanel.canSwitchToPrimary() && isOnline);
				jFooterSwitchToPrimaryButton.setEnabled(infoPanel.isSwitchToPrimaryPossible());
				jFooterSwitchToPrimaryButton.updateUI();

				jFooterSwitchToBackupButton.setVisible(infoPanel.canSwitchToBackup() && isOnline);
				jFooterSwitchToBackupButton.setEnabled(infoPanel.isSwitchToBackupPossible());
				jFooterSwitchToBackupButton.updateUI();

				jFooterRenewButton.setVisible(infoPanel.canRenew() && isOnline);
				jFooterRenewButton.setEnabled(infoPanel.isRenewPossible());
				jFooterRenewButton.updateUI();

				jFooterAlternateBootButton.setVisible(infoPanel.canAlternateBoot() && isOnline);
				jFooterAlternateBootButton.setEnabled(infoPanel.isAlternateBootPossible());
				jFooterAlternateBootButton.updateUI();

				/*** Location Service buttons ***/
				jFooterClearDynLocButton.setVisible(infoPanel.canClearDynLoc() && isOnline);
				jFooterClearDynLocButton.setEnabled(infoPanel.isClearDynLocPossible());
				jFooterClearDynLocButton.updateUI();

				jFooterClearSelLocButton.setVisible(infoPanel.canClearSelLoc() && isOnline);
				jFooterClearSelLocButton.setEnabled(infoPanel.isClearSelLocPossible());
				jFooterClearSelLocButton.updateUI();

				jFooterTestLocApiButton.setVisible(infoPanel.canTestLocApi() && isOnline);
				jFooterTestLocApiButton.setEnabled(infoPanel.isTestLocApiPossible());
				jFooterTestLocApiButton.updateUI();

				jFooterCloseLocApiButton.setVisible(infoPanel.canCloseLocApi() && isOnline);
				jFooterCloseLocApiButton.setEnabled(infoPanel.isCloseLocApiPossible());
				jFooterCloseLocApiButton.updateUI();

				jFooterSetDebugLevelButton.setVisible(infoPanel.canSetDebugLevel() && isOnline);
				jFooterSetDebugLevelButton.setEnabled(infoPanel.isSetDebugLevelPossible());
				jFooterSetDebugLevelButton.updateUI();

				/*** Universal Data Monitor buttons ***/
				jFooterCollectButton.setVisible(infoPanel.canCollect() && isOnline);
				jFooterCollectButton.setEnabled(infoPanel.isCollectPossible());
				jFooterCollectButton.updateUI();

				jFooterDownloadButton.setVisible(infoPanel.canDownload() && isOnline);
				jFooterDownloadButton.setEnabled(infoPanel.isDownloadPossible());
				jFooterDownloadButton.updateUI();
			}
		}

		public boolean isPauseMode()
		{
			return pauseMode;
		}

		public void setPauseMode(boolean pauseMode)
		{
			this.pauseMode = pauseMode;

			if (pauseMode)
				jFooterPauseResumeButton.setText(MainProp.getString("MainSplitPane.95"));
			else
				jFooterPauseResumeButton.setText(MainProp.getString("MainSplitPane.96"));
		}

		public boolean isRelativTimeMode()
		{
			return timeMode;
		}

		public void setRelativTimeMode(boolean timeMode)
		{
			this.timeMode = timeMode;

			if (timeMode)
				jFooterTimeModeButton.setText(MainProp.getString("MainSplitPane.97"));
			else
				jFooterTimeModeButton.setText(MainProp.getString("MainSplitPane.98"));
		}

		public boolean isBlankMode()
		{
			return blankMode;
		}

		public void setBlankMode(boolean blankMode)
		{
			this.blankMode = blankMode;

			if (blankMode)
				jFooterBlankModeButton.setText(MainProp.getString("MainSplitPane.99"));
			else
				jFooterBlankModeButton.setText(MainProp.getString("MainSplitPane.100"));
		}

		public boolean isDetailsMode()
		{
			return detailsMode;
		}

		public void setDetailsMode(boolean detailsMode)
		{
			this.detailsMode = detailsMode;

			if (detailsMode)
				jFooterDetailsButton.setText(MainProp.getString("MainSplitPane.101"));
			else
				jFooterDetailsButton.setText(MainProp.getString("MainSplitPane.102"));
		}

		public void setOnlineFakeMode(boolean onlineFakeMode)
		{
			this.onlineFakeMode = onlineFakeMode;
		}
	}
}
