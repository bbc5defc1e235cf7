package main;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import prop.MainProp;

public class MainSplitPane extends JSplitPane {
	static final Logger logger;

	public static class SSAInfoPanelFooter extends JPanel {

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

		// #####
		// SSA info tree view footer
		// #####

		/**
		 * Lazily creates the hidden 'Ping Loc Api' footer button.
		 */
		private JButton getjFooterTestLocApiButton() {
			if (jFooterTestLocApiButton == null) {
				try {
					jFooterTestLocApiButton = new JButton();
					jFooterTestLocApiButton.setName("jFooterTestLocApiButton");
					jFooterTestLocApiButton.setActionCommand("TestLocApi");
					jFooterTestLocApiButton.setText(MainProp
							.getString("MainSplitPane.565"));
					jFooterTestLocApiButton
							.addActionListener(new MainSplitPaneClosure57(this));
					jFooterTestLocApiButton.setMnemonic(java.awt.event.KeyEvent.VK_P);
					jFooterTestLocApiButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Ping Loc Api' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterTestLocApiButton;
		}

		/**
		 * Lazily creates the hidden 'Close Loc Api' footer button.
		 */
		private JButton getjFooterCloseLocApiButton() {
			if (jFooterCloseLocApiButton == null) {
				try {
					jFooterCloseLocApiButton = new JButton();
					jFooterCloseLocApiButton.setName("jFooterCloseLocApiButton");
					jFooterCloseLocApiButton.setActionCommand("CloseLocApi");
					jFooterCloseLocApiButton.setText(MainProp
							.getString("MainSplitPane.566"));
					jFooterCloseLocApiButton
							.addActionListener(new MainSplitPaneClosure58(this));
					jFooterCloseLocApiButton.setMnemonic(java.awt.event.KeyEvent.VK_C);
					jFooterCloseLocApiButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Close Loc Api' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterCloseLocApiButton;
		}

		/**
		 * Lazily creates the hidden 'Renew Licenses' footer button.
		 */
		private JButton getjFooterRenewButton() {
			if (jFooterRenewButton == null) {
				try {
					jFooterRenewButton = new JButton();
					jFooterRenewButton.setName("jFooterRenewButton");
					jFooterRenewButton.setActionCommand("Renew");
					jFooterRenewButton.setText(MainProp
							.getString("MainSplitPane.76"));
					jFooterRenewButton
							.addActionListener(new MainSplitPaneClosure59(this));
					jFooterRenewButton.setMnemonic(java.awt.event.KeyEvent.VK_R);
					jFooterRenewButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Renew Licenses' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterRenewButton;
		}

		/**
		 * Lazily creates the hidden 'USB Boot' footer button.
		 */
		private JButton getjFooterAlternateBootButton() {
			if (jFooterAlternateBootButton == null) {
				try {
					jFooterAlternateBootButton = new JButton();
					jFooterAlternateBootButton
							.setName("jFooterAlternateBootButton");
					jFooterAlternateBootButton.setActionCommand("AlternateBoot");
					jFooterAlternateBootButton.setText(MainProp
							.getString("MainSplitPane.570"));
					jFooterAlternateBootButton
							.addActionListener(new MainSplitPaneClosure60(this));
					jFooterAlternateBootButton
							.setMnemonic(java.awt.event.KeyEvent.VK_U);
					jFooterAlternateBootButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'USB Boot' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterAlternateBootButton;
		}

		/**
		 * Lazily creates the hidden 'Set Debug Level' footer button.
		 */
		private JButton getjFooterSetDebugLevelButton() {
			if (jFooterSetDebugLevelButton == null) {
				try {
					jFooterSetDebugLevelButton = new JButton();
					jFooterSetDebugLevelButton
							.setName("jFooterSetDebugLevelButton");
					jFooterSetDebugLevelButton.setActionCommand("SetDebugLevel");
					jFooterSetDebugLevelButton.setText(MainProp
							.getString("MainSplitPane.571"));
					jFooterSetDebugLevelButton
							.addActionListener(new MainSplitPaneClosure61(this));
					jFooterSetDebugLevelButton.setMnemonic(java.awt.event.KeyEvent.VK_D);
					jFooterSetDebugLevelButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Set Debug Level' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterSetDebugLevelButton;
		}

		/**
		 * Lazily creates the hidden 'Update' footer button.
		 */
		private JButton getjFooterUpdateButton() {
			if (jFooterUpdateButton == null) {
				try {
					jFooterUpdateButton = new JButton();
					jFooterUpdateButton.setName("jFooterUpdateButton");
					jFooterUpdateButton.setActionCommand("Update");
					jFooterUpdateButton.setText(MainProp
							.getString("MainSplitPane.69"));
					jFooterUpdateButton
							.addActionListener(new MainSplitPaneClosure62(this));
					jFooterUpdateButton.setMnemonic(java.awt.event.KeyEvent.VK_U);
					jFooterUpdateButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Update' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterUpdateButton;
		}

		/**
		 * Lazily creates the hidden 'Collect' footer button.
		 */
		private JButton getjFooterCollectButton() {
			if (jFooterCollectButton == null) {
				try {
					jFooterCollectButton = new JButton();
					jFooterCollectButton.setName("jFooterCollectButton");
					jFooterCollectButton.setActionCommand("Collect");
					jFooterCollectButton.setText(MainProp
							.getString("MainSplitPane.68"));
					jFooterCollectButton
							.addActionListener(new MainSplitPaneClosure63(this));
					jFooterCollectButton
							.setMnemonic(java.awt.event.KeyEvent.VK_C);
					jFooterCollectButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Collect' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterCollectButton;
		}

		/**
		 * Lazily creates the hidden 'Download' footer button.
		 */
		private JButton getjFooterDownloadButton() {
			if (jFooterDownloadButton == null) {
				try {
					jFooterDownloadButton = new JButton();
					jFooterDownloadButton.setName("jFooterDownloadButton");
					jFooterDownloadButton.setActionCommand("Download");
					jFooterDownloadButton.setText(MainProp
							.getString("MainSplitPane.67"));
					jFooterDownloadButton
							.addActionListener(new MainSplitPaneClosure64(this));
					jFooterDownloadButton
							.setMnemonic(java.awt.event.KeyEvent.VK_D);
					jFooterDownloadButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Download' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterDownloadButton;
		}

		/**
		 * Lazily creates the hidden 'Switch to Primary' footer button.
		 */
		private JButton getjFooterSwitchToPrimaryButton() {
			if (jFooterSwitchToPrimaryButton == null) {
				try {
					jFooterSwitchToPrimaryButton = new JButton();
					jFooterSwitchToPrimaryButton
							.setName("jFooterSwitchToPrimaryButton");
					jFooterSwitchToPrimaryButton
							.setActionCommand("SwitchToPrimary");
					jFooterSwitchToPrimaryButton.setText(MainProp
							.getString("MainSplitPane.52"));
					jFooterSwitchToPrimaryButton
							.addActionListener(new MainSplitPaneClosure53(this));
					jFooterSwitchToPrimaryButton
							.setMnemonic(java.awt.event.KeyEvent.VK_U);
					jFooterSwitchToPrimaryButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Switch to Primary' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterSwitchToPrimaryButton;
		}

		/**
		 * Lazily creates the hidden 'Switch to Backup' footer button.
		 */
		private JButton getjFooterSwitchToBackupButton() {
			if (jFooterSwitchToBackupButton == null) {
				try {
					jFooterSwitchToBackupButton = new JButton();
					jFooterSwitchToBackupButton
							.setName("jFooterSwitchToBackupButton");
					jFooterSwitchToBackupButton
							.setActionCommand("SwitchToBackup");
					jFooterSwitchToBackupButton.setText(MainProp
							.getString("MainSplitPane.53"));
					jFooterSwitchToBackupButton
							.addActionListener(new MainSplitPaneClosure54(this));
					jFooterSwitchToBackupButton
							.setMnemonic(java.awt.event.KeyEvent.VK_U);
					jFooterSwitchToBackupButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Switch to Backup' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterSwitchToBackupButton;
		}

		/**
		 * Lazily creates the hidden 'Clear Dyn Loc' footer button.
		 */
		private JButton getjFooterClearDynLocButton() {
			if (jFooterClearDynLocButton == null) {
				try {
					jFooterClearDynLocButton = new JButton();
					jFooterClearDynLocButton
							.setName("jFooterClearDynLocButton");
					jFooterClearDynLocButton.setActionCommand("ClearDynLoc");
					jFooterClearDynLocButton.setText(MainProp
							.getString("MainSplitPane.563"));
					jFooterClearDynLocButton
							.addActionListener(new MainSplitPaneClosure55(this));
					jFooterClearDynLocButton
							.setMnemonic(java.awt.event.KeyEvent.VK_C);
					jFooterClearDynLocButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Clear Dyn Loc' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterClearDynLocButton;
		}

		/**
		 * Lazily creates the hidden 'Clear Sel Loc' footer button.
		 */
		private JButton getjFooterClearSelLocButton() {
			if (jFooterClearSelLocButton == null) {
				try {
					jFooterClearSelLocButton = new JButton();
					jFooterClearSelLocButton
							.setName("jFooterClearSelLocButton");
					jFooterClearSelLocButton.setActionCommand("ClearSelLoc");
					jFooterClearSelLocButton.setText(MainProp
							.getString("MainSplitPane.564"));
					jFooterClearSelLocButton
							.addActionListener(new MainSplitPaneClosure56(this));
					jFooterClearSelLocButton
							.setMnemonic(java.awt.event.KeyEvent.VK_S);
					jFooterClearSelLocButton.setVisible(false);
				} catch (Throwable e) {
					logger.severe("Can't create 'Clear Sel Loc' button in footer: "
							+ e.getLocalizedMessage());
				}
			}
			return jFooterClearSelLocButton;
		}
	}
}
