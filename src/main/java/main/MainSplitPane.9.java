package main;
import data.Identifier;
import data.basictypes.Cardinal;
import data.objects.Switch;
import data.objects.TrunkChannelList;
import data.objects.TrunkGroupList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JSplitPane;
import javax.swing.tree.DefaultMutableTreeNode;

import prop.MainProp;

public class MainSplitPane extends JSplitPane {

    /** Class for "views.InfoPortList" */
    static Class infoPortListClass;

    /** Class for "views.InfoSecurityList" */
    static Class infoSecurityListClass;

    /** Class for "views.InfoDigitalTrunk" */
    static Class infoDigitalTrunkClass;

    /** Class for "views.InfoAnalogTrunk" */
    static Class infoAnalogTrunkClass;

    /** Class for "views.InfoSystemRestart" */
    static Class infoSystemRestartClass;

    /** Class for "views.InfoAlarmConfiguration" */
    static Class infoAlarmConfigurationClass;

    /** Class for "views.InfoAlarmService" */
    static Class infoAlarmServiceClass;

    /** Class for "views.InfoAlarmTrunkList" */
    static Class infoAlarmTrunkListClass;

    /** Class for "views.InfoAlarmTrunks" */
    static Class infoAlarmTrunksClass;

    /** Class for "views.InfoLinkAlarms" */
    static Class infoLinkAlarmsClass;

    /** Class for "views.InfoAlarmCallQoS" */
    static Class infoAlarmCallQoSClass;

    /** Class for "views.InfoAlarmTLS" */
    static Class infoAlarmTLSClass;

    /** Class for "views.InfoAlarmSRTP" */
    static Class infoAlarmSRTPClass;

    /** Class for "views.InfoSIPExtensionList" */
    static Class infoSIPExtensionListClass;

    /** Class for "views.InfoSipDectBaseStationStatus" */
    static Class infoSipDectBaseStationStatusClass;

    /** Class for "views.InfoUnregisteredExtensionList" */
    static Class infoUnregisteredExtensionListClass;

    /** Class for "views.InfoExtensionList" */
    static Class infoExtensionListClass;


/**
 * Create the alarm nodes of the navigation tree.
 *
 * @param pgList The currently installed port groups.
 * @param sw  The switch.
 *
 * @return  The "alarms" node of the navigation tree with all other subnodes.
 */
private DefaultMutableTreeNode addAlarmNodes(data.objects.PortGroupList pgList, Switch sw) {
   DefaultMutableTreeNode node = null;
   DefaultMutableTreeNode subNode = null;
   DefaultMutableTreeNode subNode2 = null;
   Hashtable params = new Hashtable();
   Vector alarmIDs;
   Identifier tGroupID;
   String viewClassName;

   params.put("MainSplitPane", this);

   int alarmCount = 0;
   int serviceAlarmCount = 0;
   int trunkAlarmCount = 0;
   int linkAlarmCount = 0;
   int callQoSAlarmCount = 0;
   int SecurityAlarmCount = 0;

   if (sw.getAlarms() != null) {
      alarmCount = sw.getAlarms().getAlarmCount();
      serviceAlarmCount = sw.getAlarms().getAlarmCount(1);
      trunkAlarmCount = sw.getAlarms().getAlarmCount(2);
      linkAlarmCount = sw.getAlarms().getAlarmCount(3);
      callQoSAlarmCount = sw.getAlarms().getAlarmCount(4);
      SecurityAlarmCount = sw.getAlarms().getAlarmCount(5);
   }

   String systemText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.316")))
      .append(" (").append(alarmCount).append(")").toString();
   Class restartClass = infoSystemRestartClass;
   if (restartClass == null) {
      try {
         restartClass = Class.forName("views.InfoSystemRestart");
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
      infoSystemRestartClass = restartClass;
   }
   node = new DefaultMutableTreeNode(new SSATreeNode(systemText, restartClass.getName(), params, "Alarms"));

   if (getSession().getConnection().getInterfaceVersion() >= 3) {
      String configText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.524")))
         .append(" (").append(serviceAlarmCount).append(")").toString();
      Class configClass = infoAlarmConfigurationClass;
      if (configClass == null) {
         try {
            configClass = Class.forName("views.InfoAlarmConfiguration");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoAlarmConfigurationClass = configClass;
      }
      subNode = new DefaultMutableTreeNode(new SSATreeNode(configText, configClass.getName(), params, "ConfigurationAlarms"));
      node.add(subNode);
   }

   String serviceText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.320")))
      .append(" (").append(serviceAlarmCount).append(")").toString();
   Class serviceClass = infoAlarmServiceClass;
   if (serviceClass == null) {
      try {
         serviceClass = Class.forName("views.InfoAlarmService");
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
      infoAlarmServiceClass = serviceClass;
   }
   subNode = new DefaultMutableTreeNode(new SSATreeNode(serviceText, serviceClass.getName(), params, "ServiceAlarms"));
   node.add(subNode);

   if (!sw.isApplicationServer()) {

      String trunkText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.324")))
         .append(" (").append(trunkAlarmCount).append(")").toString();

      Class trunkListClass = infoAlarmTrunkListClass;
      if (trunkListClass == null) {
         try {
            trunkListClass = Class.forName("views.InfoAlarmTrunkList");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoAlarmTrunkListClass = trunkListClass;
      }
      subNode = new DefaultMutableTreeNode(new SSATreeNode(trunkText, trunkListClass.getName(),params, "TrunksAlarms"));
      node.add(subNode);

      if (sw.getTotalTrunks() != null && sw.getTotalTrunks().getIntValue() > 0 && pgList != null) {

         Collection trunkGroupList = pgList.getTrunkGroupsSortedByLineID().values();
         Iterator iter = trunkGroupList.iterator();

         while (iter.hasNext()) {
            data.objects.TrunkGroup tGroup = (data.objects.TrunkGroup)iter.next();
            data.objects.PortGroup pGroup = tGroup.getParentPortGroup();
            tGroupID = null;
            alarmIDs = new Vector();

            Class trunksClass = infoAlarmTrunksClass;
            if (trunksClass == null) {
               try {
                  trunksClass = Class.forName("views.InfoAlarmTrunks");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }
               infoAlarmTrunksClass = trunksClass;
            }
            viewClassName = trunksClass.getName();

            if (pGroup.isDigitalTrunkGroup()) {
               tGroupID = new Identifier(new int[]{0, pGroup.getIndex(), 7, tGroup.getIndex(), 0});
               if (sw.getAlarms() != null) {
                  alarmIDs = sw.getAlarms().getAlarmsForTrunk(tGroupID);
                  alarmCount = alarmIDs.size();
               }

               params.put("Identifier", tGroupID);
               subNode2 = new DefaultMutableTreeNode(new SSATreeNode(
                  new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.329"))).append(" ").append(tGroup.getNumber()).append(" (").append(alarmCount).append(")").toString(),
                  viewClassName, params, new StringBuffer("TrunkAlarm_").append(tGroupID.toString()).toString()));
               subNode.add(subNode2);
               params.remove("Identifier");
            }
            else if (pGroup.isVoipTrunkGroup()) {
               tGroupID = new Identifier(new int[]{0, pGroup.getIndex(), 6});
               if (sw.getAlarms() != null) {
                  alarmIDs = sw.getAlarms().getAlarmsForTrunk(tGroupID);
                  alarmCount = alarmIDs.size();
               }

               params.put("Identifier", tGroupID);
               subNode2 = new DefaultMutableTreeNode(new SSATreeNode(
                  new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.336"))).append(" ").append(tGroup.getNumber()).append(" (").append(alarmCount).append(")").toString(),
                  viewClassName, params, new StringBuffer("TrunkAlarm_").append(tGroupID.toString()).toString()));
               subNode.add(subNode2);
               params.remove("Identifier");
            }
            else {
               if (tGroup.getChannelInfos() !=null) {
                  TrunkChannelList.TrunkChannelEntry tcEntry[] = (TrunkChannelList.TrunkChannelEntry[])tGroup.getChannelInfos().values().toArray(new TrunkChannelList.TrunkChannelEntry[0]);
                  for( int i = 0; i < tcEntry.length; i++ ) {
                     data.objects.TrunkChannel tChannel = tcEntry[i].getTrunkChannel();

                     if (tChannel != null) {
                        tGroupID = new Identifier(new int[]{0, pGroup.getIndex(), 6, 14, tChannel.getIndex(), 0});
                        if (sw.getAlarms() != null) {
                           alarmIDs = sw.getAlarms().getAlarmsForTrunk(tGroupID);
                           alarmCount = alarmIDs.size();
                        }
                        params.put("Identifier", tGroupID);
                        subNode2 = new DefaultMutableTreeNode(new SSATreeNode(
                           new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.343"))).append(" ").append(tChannel.getNumber()).append(" (").append(alarmCount).append(")").toString(),
                           viewClassName, params, new StringBuffer("TrunkAlarm_").append(tGroupID.toString()).toString()));
                        subNode.add(subNode2);
                        params.remove("Identifier");
                     }
                  }
               }
            }
         }
      }
   }

   String linkText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.349")))
      .append(" (").append(linkAlarmCount).append(")").toString();
   Class linkAlarmsClass = infoLinkAlarmsClass;
   if (linkAlarmsClass == null) {
      try {
         linkAlarmsClass = Class.forName("views.InfoLinkAlarms");
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
      infoLinkAlarmsClass = linkAlarmsClass;
   }
   subNode = new DefaultMutableTreeNode(new SSATreeNode(linkText, linkAlarmsClass.getName(),params, "LinkAlarms"));
   node.add(subNode);

   if(!sw.isApplicationServer()) { // No CallQoS for ApplicationServer
      if(getSession().getConnection().getInterfaceVersion() >= 3) {
         String callQoSText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.528")))
            .append(" (").append(callQoSAlarmCount).append(")").toString();
         Class callQoSClass = infoAlarmCallQoSClass;
         if (callQoSClass == null) {
            try {
               callQoSClass = Class.forName("views.InfoAlarmCallQoS");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoAlarmCallQoSClass = callQoSClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(callQoSText, callQoSClass.getName(), params, "CallQoSAlarms"));
         node.add(subNode);
      }
   }

   int intfVersion = getSession().getConnection().getInterfaceVersion();
   if (intfVersion >= 12) {
      // From interface version 16 a security node holds the TLS and the SRTP alarms
      if (intfVersion >= 16) {

         String securityText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.533")))
            .append(" (").append(SecurityAlarmCount).append(")").toString();
         Class securityClass = infoSecurityListClass;
         if (securityClass == null) {
            try {
               securityClass = Class.forName("views.InfoSecurityList");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoSecurityListClass = securityClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(securityText, securityClass.getName(), params, "Security"));
         node.add(subNode);

         // Subnode of security alarms: TLS alarms
         alarmIDs = new Vector();
         tGroupID = null;
         tGroupID = new Identifier(new int[]{35, 0});
         if (sw.getAlarms() != null) {
            alarmIDs = sw.getAlarms().getSecurityAlarm(tGroupID);
            alarmCount = alarmIDs.size();
         }

         String tlsText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.531")))
            .append(" (").append(alarmCount).append(")").toString();
         Class tlsClass  = infoAlarmTLSClass;
         if (tlsClass == null) {
            try {
               tlsClass = Class.forName("views.InfoAlarmTLS");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoAlarmTLSClass = tlsClass;
         }
         subNode2 = new DefaultMutableTreeNode(new SSATreeNode(tlsText, tlsClass.getName(), params, "TLSAlarms"));
         subNode.add(subNode2);

         // Subnode of security alarms: SRTP alarms
         if (!sw.isApplicationServer()) {
            // No SRTP for ApplicationServer
            tGroupID = new Identifier(new int[]{35, 1});
            if (sw.getAlarms() != null) {
               alarmIDs = sw.getAlarms().getSecurityAlarm(tGroupID);
               alarmCount = alarmIDs.size();
            }

            String srtpText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.532")))
               .append(" (").append(alarmCount).append(")").toString();
            Class srtpClass  = infoAlarmSRTPClass;
            if (srtpClass == null) {
               try {
                  srtpClass = Class.forName("views.InfoAlarmSRTP");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }
               infoAlarmSRTPClass = srtpClass;
            }
            subNode2 = new DefaultMutableTreeNode(new SSATreeNode(srtpText, srtpClass.getName(), params, "SRTPAlarms"));
            subNode.add(subNode2);
         }
      } else {
         alarmIDs = new Vector();
         tGroupID = null;
         tGroupID = new Identifier(new int[]{35, 0});
         if (sw.getAlarms() != null) {
            alarmIDs = sw.getAlarms().getSecurityAlarm(tGroupID);
            alarmCount = alarmIDs.size();
         }

         String tlsText = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.531")))
            .append(" (").append(alarmCount).append(")").toString();
         Class tlsClass  = infoAlarmTLSClass;
         if (tlsClass == null) {
            try {
               tlsClass = Class.forName("views.InfoAlarmTLS");
           } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
           }
           infoAlarmTLSClass = tlsClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(tlsText, tlsClass.getName(), params, "TLSAlarms"));
         node.add(subNode);
      }
   }
   return(node);
}


/**
 * Create the sub nodes (groups) for the trunk module node of the navigation tree.
 *
 * @param pGroup  The port group (trunk module) for which the trunk groups are needed.
 *
 * @return  The trunk module node of the navigation tree with all its sub nodes.
 */

private DefaultMutableTreeNode getTrunkModuleNode(data.objects.PortGroup pGroup, java.lang.String nodeText) {
   DefaultMutableTreeNode subNode = null;
   DefaultMutableTreeNode subNode2 = null;
   Identifier groupID = null;
   Collection trunkGroupList;
   Iterator iter;
   String viewClassName = null;

   /** Add a sub node of this module, a group view node, if the module is an analog trunk module  */
   groupID = new Identifier(new int[]{0, pGroup.getIndex(), 6});
   TrunkGroupList.TrunkGroupEntry tGroupEntry;
   Hashtable params = new Hashtable();
   params.put("MainSplitPane", this);

   if (pGroup.isAnalogTrunkGroup()) {
      Class analogTrunkClass = infoAnalogTrunkClass;
      if (analogTrunkClass == null) {
         try {
            analogTrunkClass = Class.forName("views.InfoAnalogTrunk");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoAnalogTrunkClass = analogTrunkClass;
      }
      viewClassName = analogTrunkClass.getName();
      params.put("Identifier", groupID);
      subNode = new DefaultMutableTreeNode(new SSATreeNode(nodeText, viewClassName, params, groupID.toString()));
      params.remove("Identifier");
   }
   else if (pGroup.isDigitalTrunkGroup()) {
      params.put("InfoText", MainProp.getString("MainSplitPane.503"));
      params.put("Ident", groupID.toString());
      params.put("HelpID", "system.trunk_ports");
      Class portListClass = infoPortListClass;
      if (portListClass == null) {
         try {
            portListClass = Class.forName("views.InfoPortList");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoPortListClass = portListClass;
      }
      subNode = new DefaultMutableTreeNode(new SSATreeNode(nodeText, portListClass.getName(), params, groupID.toString()));
      params.remove("InfoText");
      params.remove("Ident");
      params.remove("HelpID");

      Class digitalTrunkClass = infoDigitalTrunkClass;
      if (digitalTrunkClass == null) {
         try {
            digitalTrunkClass = Class.forName("views.InfoDigitalTrunk");
         } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
         }
         infoDigitalTrunkClass = digitalTrunkClass;
      }
      viewClassName = digitalTrunkClass.getName();

      /** If it is a digital trunk module, add node for each trunk group of the module */
      trunkGroupList = pGroup.getDigitalTrunkGroups().values();
      iter = trunkGroupList.iterator();

      while (iter.hasNext()) {
         tGroupEntry = (TrunkGroupList.TrunkGroupEntry)iter.next();
         groupID = new Identifier(new int[]{0, pGroup.getIndex(), 7, tGroupEntry.getIndex(), 0});
         params.put("Identifier", groupID);
         subNode2 = new DefaultMutableTreeNode(new SSATreeNode(
            new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.360"))).append(tGroupEntry.getIndex()).toString(),
            viewClassName, params, groupID.toString()));
         subNode.add(subNode2);
         params.remove("Identifier");
      }

      return subNode;
   }
   return subNode;
}

/**
 * Add a number a sub nodes for the extension type ip boards.
 *
 * @param node The parent node to add to.
 * @param type The VoIP type.
 * @param title The title of the sub node to show.
 * @param ident The identifier of the sub node.
 */
private void addVoIPExtSubNode(DefaultMutableTreeNode node, int type, String title, String ident) {
   data.objects.PortGroup[] list = getSession().getSw().getPortGroups().getVoipExtGroups(new data.enums.IpGroupTypeEnum(new Cardinal(type)));
   Hashtable params = new Hashtable();
   params.put("MainSplitPane", this);

   if (list.length > 0) {
      if (type == 15 || type == 14) {
         params.put("InfoText", MainProp.getString("MainSplitPane.365"));
      }
      else {
         params.put("InfoText", MainProp.getString("MainSplitPane.364"));
      }
      params.put("Ident", ident);
      switch (type) {
         case 1:
            params.put("HelpID", "avaya_ip_phones");
            break;
         case 8:
            params.put("HelpID", "avaya_sip_endpoints");
            break;
         case 14:
            params.put("HelpID", "unregistered_ip_phones");
            break;
         case 15:
            params.put("HelpID", "unregistered_sip_endpoints");
            break;
         default:
            params.put("HelpID", "extension_selection");
            break;
      }
      DefaultMutableTreeNode subNode = null;
      if (type == 7 || type == 8) {
         Class sipExtensionClass = infoSIPExtensionListClass;
         if (sipExtensionClass == null) {
            try {
               sipExtensionClass = Class.forName("views.InfoSIPExtensionList");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoSIPExtensionListClass = sipExtensionClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, sipExtensionClass.getName(), params, ident));
      }
      else if (type == 10) { // DECT-/SIP-Base Station
         Class sipDectClass = infoSipDectBaseStationStatusClass;
         if (sipDectClass == null) {
            try {
               sipDectClass = Class.forName("views.InfoSipDectBaseStationStatus");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoSipDectBaseStationStatusClass = sipDectClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, sipDectClass.getName(), params, ident));
      }
      else if (type == 15 || type == 14) {
         Class unregisteredClass = infoUnregisteredExtensionListClass;
         if (unregisteredClass == null) {
            try {
               unregisteredClass = Class.forName("views.InfoUnregisteredExtensionList");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoUnregisteredExtensionListClass = unregisteredClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, unregisteredClass.getName(), params, ident));
      }
      else {
         Class extensionListClass = infoExtensionListClass;
         if (extensionListClass == null) {
            try {
               extensionListClass = Class.forName("views.InfoExtensionList");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoExtensionListClass = extensionListClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, extensionListClass.getName(), params, ident));
      }
      if (subNode != null) {
         node.add(subNode);
         params.remove("InfoText");
         params.remove("HelpID");
         params.remove("Ident");
         DefaultMutableTreeNode subNode2 = new DefaultMutableTreeNode(new SSATreeNode("dummy", null, "_DUMMY_"));
         subNode.add(subNode2);
      }
   }
}

/**
 * Add a sub node for the sip-dect base station type ip board.
 *
 * @param node The parent node to add to.
 * @param type The VoIP type.
 * @param title The title of the sub node to show.
 * @param ident The identifier of the sub node.
 */
private void addSipDectSubNode(DefaultMutableTreeNode node, int type, String title, Identifier ident) {
   data.objects.PortGroup[] list = getSession().getSw().getPortGroups().getVoipExtGroups(new data.enums.IpGroupTypeEnum(new Cardinal(type)));
   Hashtable params = new Hashtable();
   params.put("MainSplitPane", this);

   if (list.length > 0) {
      params.put("InfoText", MainProp.getString("MainSplitPane.364"));
      params.put("HelpID", "base_station");
      params.put("Ident", ident);

      DefaultMutableTreeNode subNode = null;
      if (type == 10) { // DECT Base Station
         Class sipDectClass = infoSipDectBaseStationStatusClass;
         if (sipDectClass == null) {
            try {
               sipDectClass = Class.forName("views.InfoSipDectBaseStationStatus");
            } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
            }
            infoSipDectBaseStationStatusClass = sipDectClass;
         }
         subNode = new DefaultMutableTreeNode(new SSATreeNode(title, sipDectClass.getName(), params, ident.toString()));
      }
      if (subNode != null) {
         node.add(subNode);
         params.remove("InfoText");
         params.remove("HelpID");
         params.remove("Ident");
         DefaultMutableTreeNode subNode2 = new DefaultMutableTreeNode(new SSATreeNode("dummy", null, "_DUMMY_"));
         subNode.add(subNode2);
      }
   }
}
}
