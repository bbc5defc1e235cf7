package data.objects;
import data.DataObject;
import data.basictypes.Cardinal;
import data.basictypes.SSIString;
import data.enums.OperatingModeEnum;
import data.enums.UpgradeStatusEnum;

import java.text.NumberFormat;
import java.util.Iterator;

import views.util.FormattedValue;

public class SystemInfo extends DataObject {

    //
    // OEM Card Info
    //
    protected OEMCardSlotsList oemCardSlots;
    
    //
    // Integration info
    //
    protected OperatingModeEnum operatingMode;
    protected UpgradeStatusEnum upgradeStatus;
    protected ExternalRecorder externalRecorder;
    protected ExpirationAlarmList expirationAlarms;
    
    // microcontroller information
    protected Cardinal microcontrollerBaseVersion;
    protected Cardinal microcontrollerRepVersion;
    protected Cardinal temperature;
    protected VoltageTable voltageTable;
    protected SystemUsage platformUsage;

    // filesystem usage
    protected FilesystemAlarmList filesystemAlarms;

    // system networking issues
    protected NetworkingIssueList networkingIssues;

    // VoIP Authentication
    protected Alarm.AuthenticationAlarm voipRegistrationAlarm;
    protected ContactCenterAlarmList contactCenterAlarms;

    protected SSIString provider;
    protected SSIString reseller;
    
    // Zang Sync
    protected Alarm.ZangSynchronizationAlarm zangSyncAlarm;

    // Cloud Customisation
    protected CloudCustomisationAlarmList customisationAlarms;

    // Credential Recovery
    protected CredentialRecoveryAlarmList credentialRecoveryAlarms;
    
    protected SSIString cmsId;
    protected UpdownHistory cmsLinkInfo;
    protected SSOValidationAlarmList ssoValidationAlarms;
    
    protected PushNotificationAlarmList pushNotificationAlarms;
    protected RegistrationAlarmList registrationAlarms;

    protected UpdownHistory clusterLinkInfo;

	public UpgradeStatusEnum getUpgradeStatus() {
		return upgradeStatus;
	}

	public ExternalRecorder getExternalRecorder() {
		return externalRecorder;
	}

	public ExpirationAlarmList getExpirationAlarms() {
		return expirationAlarms;
	}

    public Cardinal getMicrocontrollerBaseVersion() {
        return microcontrollerBaseVersion;
    }
    public Cardinal getMicrocontrollerRepVersion() {
        return microcontrollerRepVersion;
    }

    public Cardinal getTemperature() {
        return temperature;
    }

    public FormattedValue getTemperatureFormatted() {
	    if (temperature != null) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            return new FormattedValue(temperature, 0.01, nf);
        } else {
	        return null;
        }
    }
    
    public VoltageTable getVoltageTable() {
        return voltageTable;
    }
    
    public SystemUsage getPlatformUsage() {
        return platformUsage;
    }
    
    public FilesystemAlarmList getFilesystemAlarms() {
        return filesystemAlarms;
    }

    public NetworkingIssueList getNetworkingIssues() {
        return networkingIssues;
    }

    public Alarm.AuthenticationAlarm getVoipRegistrationAlarm() {
        return voipRegistrationAlarm;
    }

    public ContactCenterAlarmList getContactCenterAlarms() {
        return contactCenterAlarms;
    }

    public SSIString getProvider() {
        return provider;
    }
    
    public SSIString getReseller() {
        return reseller;
    }
    
    public Alarm.ZangSynchronizationAlarm getZangSyncAlarm() {
        return zangSyncAlarm;
    }

    public CloudCustomisationAlarmList getCustomisationAlarms() {
        return customisationAlarms;
    }

    public CredentialRecoveryAlarmList getCredentialRecoveryAlarms() {
        return credentialRecoveryAlarms;
    }

    public SSIString getCMSID() {
        return cmsId;
    }

    public UpdownHistory getCMSLinkInfo() {
        return cmsLinkInfo;
    }

    public SSOValidationAlarmList getSSOValidationAlarms() {
        return ssoValidationAlarms;
    }

    public PushNotificationAlarmList getPushNotificationAlarms() {
        return pushNotificationAlarms;
    }

    public RegistrationAlarmList getRegistrationAlarms() {
        return registrationAlarms;
    }

    public UpdownHistory getClusterLinkInfo() {
        return clusterLinkInfo;
    }
    
    public OEMCardSlot getSystemSDCard() {
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 4 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(4) && 
					slot.getCardType() != null && !slot.getCardType().equals(1)) {
					return slot;
				}
			}
		}
		return null;
	}
    
    public OEMCardSlot getOptionalSDCard() {
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 5 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(5) &&
					slot.getCardType() != null && !slot.getCardType().equals(1) && 
					slot.getSDCardInfo() != null) {
					return slot;
				}
			}
		}
		return null;
    }
    
    public OEMCardSlot getOptionalUSBPort() {
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 5 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(5) &&
					slot.getCardType() != null && !slot.getCardType().equals(1) && 
					slot.getSDCardInfo() == null) {
					return slot;
				}
			}
		}
		return null;
    }
    
    public OEMCardSlot getCompactFlashCard() {
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 3 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(3) &&
					slot.getCardType() != null && !slot.getCardType().equals(1)) {
					return slot;
				}
			}
		}
		return null;
	}
    
    public boolean hasMemoryCards() {
		if (getSystemSDCard() != null || getOptionalSDCard() != null || 
			getOptionalUSBPort() != null || getCompactFlashCard() != null) {
			return true;
		}
		return false;
    }
    
	public OEMCardSlot getHardDiskDrive() {
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			// Slot 6 only
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				if (slot != null &&
					slot.getSlot() != null && slot.getSlot().equals(6) &&
					slot.getCardType() != null && slot.getCardType().equals(6)) {
					return slot;
				}
			}
		}
		return null;
	}
    
	public boolean hasHardDrives() {
		if (getHardDiskDrive() != null) {
			return true;
		}
		return false;
	}
    
	public boolean isServerEdition() {
		if (operatingMode != null && 
				(operatingMode.equals(8) || 
				 operatingMode.equals(9) || 
				 operatingMode.equals(10) ||
                 operatingMode.equals(14) ||
                 operatingMode.equals(15) ||
                 operatingMode.equals(16) ||
                 operatingMode.equals(29) ||
                 operatingMode.equals(30) ||
                 operatingMode.equals(31)
                 ) 
		) {
			return true;
		}
		return false;
	}
	
    public boolean isServerEditionSubscription() {
        if (operatingMode != null && 
                (operatingMode.equals(29) || 
                 operatingMode.equals(30) ||
                 operatingMode.equals(31)) 
        ) {
            return true;
        }
        return false;
    }
    
	public OEMCardSlot getStaticEmbeddedVoiceMailSlot() {
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				if (slot != null && slot.getVmailState() != null && 					
                    (slot.getVmailState().equals(2) || 
					slot.getVmailState().equals(4)) )
				{
					return slot;
				}
			}
		}
		return null;
	}
	
	public OEMCardSlot getDynamicEmbeddedVoiceMailSlot() {
		if (oemCardSlots != null && !oemCardSlots.isEmpty()) {
			for (Iterator iter = oemCardSlots.values().iterator(); iter.hasNext();) {
				OEMCardSlot slot = (OEMCardSlot)iter.next();
				if (slot != null && slot.getVmailState() != null && 
					(slot.getVmailState().equals(3) || 
					slot.getVmailState().equals(4)) )
				{
					return slot;
				}
			}
		}
		return null;
	}
}
