package main;
import data.Identifier;
import data.basictypes.Cardinal;
import data.basictypes.SSIString;
import data.enums.InternalSlotEnum;
import data.enums.IpGroupTypeEnum;
import data.objects.ExtensionGroup;
import data.objects.LoadableModule;
import data.objects.PortGroup;
import data.objects.PortGroupList;
import data.objects.Switch;
import data.objects.SystemInfo;
import data.objects.TrunkGroup;
import data.objects.VoIpGroup;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;
import javax.swing.JSplitPane;
import javax.swing.tree.DefaultMutableTreeNode;

import prop.MainProp;

public class MainSplitPane extends JSplitPane 
{
	static final Logger logger;

	private DefaultMutableTreeNode alarmNode = null; //We want a permanent node to keep track this one.
	
	/**
	 * Builds the system tree. Each node has a title and the class name of the view
	 * that is shown for it.
	 */
	private DefaultMutableTreeNode buildTree()
	{
		final Session session = getSession();
		final Switch sw = session.getSw();
		String text = "";
		final PortGroupList pgList = sw.getPortGroups();
		final int ssiVersion = session.getConnection().getInterfaceVersion();
		final Hashtable params = new Hashtable();
		DefaultMutableTreeNode subNode;
		DefaultMutableTreeNode subSubNode;
		// Add the main splitpane so we can pass it into the views
		params.put("MainSplitPane", this);
				
		final DefaultMutableTreeNode root = new DefaultMutableTreeNode(new SSATreeNode("root", null, "root")); 
		{
			final DefaultMutableTreeNode systemNode = new DefaultMutableTreeNode(new SSATreeNode(MainProp.getString("MainSplitPane.440"), 
					views.InfoSystemHardware.class.getName(), params, "System")); 
			root.add(systemNode);
			
			if(getSession().getConnection().getInterfaceVersion() >= 6)
			{
				Identifier[] ids = {new Identifier(new int[] {6}), new Identifier(new int[] {16}),
									new Identifier(new int[] {14})};
				if (getSession().getConnection().getInterfaceVersion() >= 19)
				{
					ids = new Identifier[] {new Identifier(new int[] {6}), new Identifier(new int[] {16}),
									new Identifier(new int[] {14}),
									new Identifier(new int[] {35})};
				}
				if (getSession().isOnline())
				{
					
					try {
							getSession().retrieveData(ids, null, 100);
					} catch (Exception e) {
						logger.warning(e.toString());
						//ignore. show whatever is there
					}
				}
				if (sw.getSystemInfo() != null)
				{
					
					if (sw.getSystemInfo().hasMemoryCards())
					{
						text = MainProp.getString("MainSplitPane.83");
						params.put("InfoText",	MainProp.getString("MainSplitPane.84"));
						params.put("HelpID","memory_cards");
						DefaultMutableTreeNode oemCardsNode =
							new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoOEMCardList.class.getName(), params, "OEM Cards"));
						systemNode.add(oemCardsNode);
						params.remove("InfoText");
						Identifier slotID;
						SystemInfo.OEMCardSlot slot = 
							 sw.getSystemInfo().getCompactFlashCard();
						if(slot != null)
						{
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.87");
							oemCardsNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
									views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
	
	
						slot = sw.getSystemInfo().getSystemSDCard();
						if(slot != null)
						{
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.88");
							oemCardsNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
									views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
	
						slot = sw.getSystemInfo().getOptionalSDCard();
						if(slot != null)
						{
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.89");
							oemCardsNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
								views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
						
						slot = sw.getSystemInfo().getOptionalUSBPort();
						if (slot != null)
						{
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.92");
							oemCardsNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
									views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
						params.remove("HelpID");
					}
					else if (sw.getSystemInfo().hasHardDrives())
					{
						text = MainProp.getString("MainSplitPane.110");
						params.put("InfoText",	MainProp.getString("MainSplitPane.111"));
						params.put("HelpID","hard_disks");
						DefaultMutableTreeNode hardDisksNode =
							new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoOEMCardList.class.getName(), params, "OEM Cards"));
						systemNode.add(hardDisksNode);
						params.remove("InfoText");
						Identifier slotID;
						SystemInfo.OEMCardSlot slot =  sw.getSystemInfo().getHardDiskDrive();

						if(slot != null)
						{
							slotID = new Identifier(new int[] {6, 15, slot.getIndex()});
							params.put("Identifier", slotID);
							String label = MainProp.getString("MainSplitPane.91");
							hardDisksNode.add( new DefaultMutableTreeNode(new SSATreeNode(label, 
								views.InfoOEMCardState.class.getName(), params, slotID.toString())));
							params.remove("Identifier");
						}
						
						params.remove("HelpID");
					}
				}
			}

			if(pgList != null)
			{
			
				if(sw.getSwitchType() != null && !sw.isISAHardware())
				{
					text = MainProp.getString("MainSplitPane.4")+ " (" + sw.getSwitchType().toString() + ")";
					if(pgList.countOfControlUnitPorts() != 0)
						params.put("InfoText",MainProp.getString("MainSplitPane.191"));
					else
						params.put("InfoText",MainProp.getString("MainSplitPane.193"));
					params.put("HelpID","ControlUnitPort_Selection");
		
					DefaultMutableTreeNode controlUnitNode = 
						new DefaultMutableTreeNode(new SSATreeNode(text, 
								views.InfoControlUnitList.class.getName(), params, "Control Unit"));
					systemNode.add(controlUnitNode);
					params.remove("InfoText");
					params.remove("HelpID");
		
					{ // Base group 2 phones node
						PortGroup pGroup = pgList.getBaseGroup(2);
						if (pGroup != null)
						{
							Identifier pGroupID = new Identifier(new int[] {0, pGroup.getIndex()});
							
							params.put("PortGroup", pGroup);
							params.put("InfoText",MainProp.getString("MainSplitPane.495"));
							params.put("Ident",pGroupID.toString());
							params.put("HelpID","system.phone_ports");
								
		
							String groupText = MainProp.getString("MainSplitPane.6")+" (" + pGroup.getBaseGroup().getPortsInGroup()+")";
							subNode = new DefaultMutableTreeNode(new SSATreeNode(groupText, 
									views.InfoPortList.class.getName(), params, 
									pGroupID.toString()));
						
							controlUnitNode.add(subNode);
		
							params.remove("InfoText");
							params.remove("Ident");
							params.remove("HelpID");
		
							if (pGroup.getBaseGroup().getPortsInGroup() != null)
							{
								for (int i = 1 ; i <= pGroup.getBaseGroup().getPortsInGroup().getIntValue(); i++ )
								{
									Identifier extEntryId = pGroupID.concat(new int[] {8, 1, i} );
									params.put("Identifier", extEntryId);
									String extText = MainProp.getString("MainSplitPane.209")+" "+i;
									DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(extText, 
													views.InfoExtensionState.class.getName(), params, extEntryId.toString()));
									subNode.add(extNode);
									params.remove("Identifier");
								}
							}
						}
					}
					{ // Base group 3 node
						PortGroup pGroup = pgList.getBaseGroup(3);
		
		
						if (pGroup != null)
						{
							Identifier pGroupID = new Identifier(new int[] {0, pGroup.getIndex()});
							
							params.put("Identifier", pGroupID);
							params.put("InfoText",MainProp.getString("MainSplitPane.214"));
							params.put("HelpID","DTPhonesPort_Warning");

							String groupText = MainProp.getString("MainSplitPane.215")+" (" + pGroup.getBaseGroup().getPortsInGroup()+")";
							subNode = new DefaultMutableTreeNode(new SSATreeNode(groupText, 
									main.MainSplitPane.InfoTextPanel.class.getName(), params, 
									pGroupID.toString()));
		
							controlUnitNode.add(subNode);
							params.remove("Identifier");
							params.remove("InfoText");
							params.remove("HelpID");
		
						}
					}
		
					{ // Base group 1 phones node
						PortGroup pGroup = pgList.getBaseGroup(1);
		
		
						if (pGroup != null)
						{

							Identifier pGroupID = new Identifier(new int[] {0, pGroup.getIndex()});
							
							params.put("InfoText",MainProp.getString("MainSplitPane.497"));
							params.put("Ident",pGroupID.toString());
							params.put("HelpID","system.phone_ports");

							String groupText = MainProp.getString("MainSplitPane.223")+" (" + pGroup.getBaseGroup().getPortsInGroup()+")";
							subNode = new DefaultMutableTreeNode(new SSATreeNode(groupText, 
									views.InfoPortList.class.getName(), params, 
									pGroupID.toString()));
						
							controlUnitNode.add(subNode);
		
							params.remove("InfoText");
							params.remove("Ident");
							params.remove("HelpID");
		
							if (pGroup.getBaseGroup().getPortsInGroup() != null)
							{
								for (int i = 1 ; i <= pGroup.getBaseGroup().getPortsInGroup().getIntValue(); i++ )
								{
									Identifier extEntryId = pGroupID.concat(new int[] {8, 1, i} );
									params.put("Identifier", extEntryId);
									String extText = MainProp.getString("MainSplitPane.229")+" "+i;
									DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(extText, 
													views.InfoExtensionState.class.getName(), params, extEntryId.toString()));
									subNode.add(extNode);
									params.remove("Identifier");
								}
							}
						}
					}
		
					{ // Analog trunks node
						
						PortGroup pGroup = 
							pgList.getAnalogTrunkBaseGroup();
						if(pGroup != null && pGroup.isAnalogTrunkGroup())
						{
							String label = "Analog Trunks (" + pGroup.getAnalogueVoipTrunkGroup().getTrunkCount()+")";
							controlUnitNode.add(getTrunkModuleNode(pGroup, label));
						}					
					}
		
					{ // Add A internal Module
						PortGroup pGroup = 
							pgList.getInternalModule(
							new InternalSlotEnum(
							1));
						if(pGroup != null && pGroup.isTrunkGroup())
						{
							String label = "Slot A (" + pGroup.getModule().getModuleName()+")";
							controlUnitNode.add(getTrunkModuleNode(pGroup, label));
						}
					}
					{ // Add B internal Module
						PortGroup pGroup = 
							pgList.getInternalModule(
							new InternalSlotEnum(
							2));
						if(pGroup != null && pGroup.isTrunkGroup())
						{
							String label = "Slot B (" + pGroup.getModule().getModuleName()+")";
							controlUnitNode.add(getTrunkModuleNode(pGroup, label));
						}
					}
		
					for(int i = 1 ; i <= 4; i++)
					{
						Vector mod = pgList.getInternalModules(i);
						Iterator iter = mod.iterator();
						while(iter.hasNext())
						{
							PortGroup pGroup = (PortGroup)iter.next();
							int channelCount = 0;
							if (pGroup.getModule().getNumberOfChannels() != null)
								channelCount = pGroup.getModule().getNumberOfChannels().getIntValue();

							if(pGroup.isTrunkGroup())
							{
								controlUnitNode.add(getTrunkModuleNode(pGroup, MainProp.getString("MainSplitPane.492") + " " +i+" " +MainProp.getString("MainSplitPane.491") + " ("+
										pGroup.getModule().getInternalMod().toLocalizedString()+")"
										));
							}
							else if(pGroup.isExtensionGroup()) /* Phone modules */
							{
								Identifier pGroupID = new Identifier(new int[] {0, pGroup.getIndex()});
								params.put("PortGroup", pGroup);
								params.put("InfoText",MainProp.getString("MainSplitPane.499"));
								params.put("Ident",pGroupID.toString());
								params.put("HelpID","system.phone_ports");

								
	
								String groupText = MainProp.getString("MainSplitPane.250")+" "+i+" "+
										pGroup.getModule().getInternalMod().toLocalizedString()+" ("+channelCount+")";
								subNode = new DefaultMutableTreeNode(new SSATreeNode(groupText, 
										views.InfoPortList.class.getName(), params,
										pGroupID.toString()));
								
		
							controlUnitNode.add(subNode);
		
							params.remove("InfoText");
							params.remove("Ident");
							params.remove("HelpID");
	
							
								for (int m = 1 ; m <= channelCount; m++ )
								{
									Identifier extEntryId = pGroupID.concat(new int[] {8, 1, m} );
									params.put("Identifier", extEntryId);
									String extText = MainProp.getString("MainSplitPane.260")+" "+m;
									DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(extText, 
													views.InfoExtensionState.class.getName(), params, extEntryId.toString()));
									subNode.add(extNode);
									params.remove("Identifier");
								}

							}
						}
					}
				}
		
		
		
		
				subNode = null;
				for(int i = 1 ; i <= 4; i++)
				{
					Vector mod = pgList.getInternalModules(i);
					Iterator iter = mod.iterator();
					while(iter.hasNext())
					{
						PortGroup pGroup = (PortGroup)iter.next();
						if(pGroup.getModule().getApplicationsProcessor() != null) /* Apps module */
						{ 
						
							Identifier cardID = new Identifier(new int[] {0, pGroup.getIndex(),
									2, 7});
		
							if(subNode == null)
							{
								String title = MainProp.getString("MainSplitPane.542");
								params.put("InfoText", title);
								params.put("Ident",cardID.toString());
								params.put("HelpID","AppsCard_Selection");
								subNode =
									new DefaultMutableTreeNode(new SSATreeNode(MainProp.getString("MainSplitPane.541"), 
											views.InfoAppsCardList.class.getName(), params, "Apps Cards"));
							}
							
							params.remove("InfoText");
							params.remove("Ident");
							params.remove("HelpID");
							params.put("Identifier", cardID);
							String cardText = MainProp.getString("MainSplitPane.492") + " "+i+" "+
									pGroup.getModule().getApplicationsProcessor().getCardVariant().toLocalizedString();
							DefaultMutableTreeNode appNode = new DefaultMutableTreeNode(new SSATreeNode(cardText, 
											views.InfoAppsCardState.class.getName(), params, cardID.toString()));
							
							subNode.add(appNode);
		
							systemNode.add(subNode);
		
							params.remove("Identifier");
		
		
						}
					}
				}

				//We need to add expansion modules/trunks/networking
				Vector mod = pgList.getExpansionModules(true);
				mod.addAll(pgList.getWANModules(true));
				PortGroup[] pGroups = (PortGroup[])mod.toArray(new PortGroup[0]);
				if(pGroups.length != 0)
				{
					String modulesText = MainProp.getString("MainSplitPane.265")+" (" + pGroups.length + ")";
					subNode = new DefaultMutableTreeNode(new SSATreeNode(modulesText, 
							views.InfoExpansionModuleList.class.getName(), params, "Modules"));
					systemNode.add(subNode);
			
					for( int i = 0; i < pGroups.length; i++)
					{
						LoadableModule lMod = pGroups[i].getModule().getLoadableModuleInfo();
						if(lMod != null)
						{
			
							if(pGroups[i].getModule().getVirtualModuleType().equals(1))
							{
								if(pGroups[i].getModule().getIpAddress() != null)
									text = MainProp.getString("MainSplitPane.0")+" (" + 
									pGroups[i].getModule().getIpAddress().toString()+")";
							}
							else
							{
								if (pGroups[i].getModule().getModuleNumber() != null)
									text = MainProp.getString("MainSplitPane.486") + " " +
										pGroups[i].getModule().getModuleNumber().toString();
								
								if (lMod.getModuleType() != null)
									text += " (" +
									lMod.getModuleType().toLocalizedString()+")";
							}
			
							if(pGroups[i].isTrunkGroup()) 
							{
								subNode.add(getTrunkModuleNode(pGroups[i], text));
							}
							else if(pGroups[i].getExtensionsGroup() != null) /* Phone modules */
							{
								Identifier groupID = new Identifier(new int[] {0, pGroups[i].getIndex()});
			
			
								params.put("InfoText",MainProp.getString("MainSplitPane.501"));
								params.put("Ident",groupID.toString());
								params.put("HelpID","system.phone_ports");
		
								if(lMod.getHwType() != null) //Display port States
								{				
									params.put("LoadableModule", lMod);
									subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
											views.InfoDSAPortList.class.getName(), params, groupID
											.toString()));
								}
								else
								{
									subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
											views.InfoPortList.class.getName(), params, groupID
											.toString()));	
								}
								
								subNode.add(subSubNode);
			
								params.remove("InfoText");
								params.remove("Ident");
								params.remove("HelpID");
			
								DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
										new SSATreeNode("dummy", null, "_DUMMY_"));
								subSubNode.add( dummyNode);
			
								
							}
							else 
							{
								/* We need to create an info template */
								Identifier groupID = new Identifier(new int[] {0, pGroups[i].getIndex()});
			
								params.put("Identifier", groupID);
								params.put("InfoText",text);
								subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
										main.MainSplitPane.InfoTextPanel.class.getName(), params, groupID.toString()));
								
								subNode.add(subSubNode);
								params.remove("Identifier");
								params.remove("InfoText");
							}
						}
					}
				}

				Collection vtg = pgList.getVoipTrunkGroups().values();
				PortGroup[] vtGroups = 
					(PortGroup[])vtg.toArray(new PortGroup[0]);
				if(vtGroups.length != 0)
				{
					params.put("PortGroups", vtGroups);
					params.put("HelpID", "system.voip_trunks");
					params.put("IdentifierString", "VoipTrunks");
					text = MainProp.getString("MainSplitPane.285") + " (" +
						vtGroups.length + ")";
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoTrunkList.class.getName(), params, "VoipTrunks"));
					systemNode.add(subNode);
					
					params.remove("PortGroups");
					params.remove("HelpID");
					params.remove("IdentifierString");
					for( int i = 0; i < vtGroups.length; i++)
					{
						Identifier pGroupID = new Identifier(new int[] {0, vtGroups[i].getIndex(),
								6});
						params.put("Identifier",pGroupID);
						if (vtGroups[i].getVoipGroup().isSIPFamilyTrunk())
							params.put("HelpID", "sip_trunk");
						else
							params.put("HelpID", "h.323_trunk");
						text = vtGroups[i].getAnalogueVoipTrunkGroup().getLineID();
						DefaultMutableTreeNode vtNode = 
							new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoVoipTrunk.class.getName(), params, 
									pGroupID.toString()));
						subNode.add(vtNode);
						params.remove("Identifier");
						params.remove("HelpID");
					}
				}
				
				int count = pgList.countOfVoipExtGroups();
				if(count > 0)
				{
					params.put("InfoText", 
							MainProp.getString("MainSplitPane.293"));
					params.put("HelpID","system.h.323_extensions");
					text = MainProp.getString("MainSplitPane.294");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoIPPhoneCategoryList.class.getName(), params, "H.323 Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("HelpID");
		
		
					addVoIPExtSubNode(subNode, 1, MainProp.getString("MainSplitPane.477"),
							"Avaya IP Phones");
		
					addVoIPExtSubNode(subNode,
							2, MainProp.getString("MainSplitPane.482") , "Open H.323 Phones");
		
					addDECTIPExtSubNode(subNode);

					addVoIPExtSubNode(subNode, 14,
							MainProp.getString("MainSplitPane.553"), "Unregistered H323 Phones");
		
				}
				PortGroup[] virtualExtGroup = pgList.getVirtualExtGroups();
				if (virtualExtGroup.length > 0)
				{
					params.put("InfoText",MainProp.getString("MainSplitPane.364"));
					params.put("Ident","Virtual Extensions");
					params.put("HelpID","Virtual_Extensions_Selection");
					params.put("ColumnName", MainProp.getString("MainSplitPane.522"));
					text = MainProp.getString("MainSplitPane.523");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoPortList.class.getName(), params, "Virtual Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("Ident");
					params.remove("HelpID");
					params.remove("ColumnName");
					
					DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
							new SSATreeNode("dummy", null, "_DUMMY_"));
					subNode.add( dummyNode);
					
				}
				
				count = pgList.countOfSIPExtGroups();
				if(count > 0)
				{
					params.put("InfoText",MainProp.getString("MainSplitPane.527"));
					params.put("HelpID","SIP_Extensions_Selection");
					params.put("Ident","SIP Extensions");
					text = MainProp.getString("MainSplitPane.526");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoIPPhoneCategoryList.class.getName(), params, "SIP Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("HelpID");
					params.remove("Ident");
		
					addVoIPExtSubNode(subNode, 7,
							MainProp.getString("MainSplitPane.525"), "Standard SIP Endpoints");
		
		
					addVoIPExtSubNode(subNode,
							8, MainProp.getString("MainSplitPane.529") , "Avaya SIP Endpoints");

					addVoIPExtSubNode(subNode, 15,
							MainProp.getString("MainSplitPane.554"), "Unregistered SIP Phones");
		
				}
			
				PortGroup[] sipDectGroups = pgList.getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(10L)));
				if(sipDectGroups.length != 0)
				{
					params.put("InfoText", MainProp.getString("MainSplitPane.545"));
					params.put("PortGroups", sipDectGroups);
					params.put("HelpID","sip_dect_base_station");
					params.put("IdentifierString", "SIP Dect Extensions");
					text = MainProp.getString("MainSplitPane.546") + " (" +
						sipDectGroups.length + ")";
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoSipDectBaseStationList.class.getName(), params, "SIP Dect Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("PortGroups");
					params.remove("HelpID");
					params.remove("IdentifierString");
					
					/* We need to get the status for each sip dect entry */
					for(int i = 0; i < sipDectGroups.length; i++)
					{
						try 
						{
							Vector ids = new Vector();
							ids.add(new Identifier(new int[] {0, sipDectGroups[i].getIndex(),
									8, 5}));
								
							if (ids.size() > 0 )
							{
								Identifier[] idArray = (Identifier[])ids.toArray(
										new Identifier[ids.size()]);
								session.retrieveData(idArray, getStatusProgressBar(), 80);
							}
						} catch (Exception e) {
							//ignore dataa not loaded. 
							logger.warning(e.toString());
						}
			
						ExtensionGroup ext = 
							sipDectGroups[i].getExtensionsGroup();
						if(ext != null)
						{
							try{
								SSIString name = 
									ext.getSipDectInfo().getName();
								Identifier pGroupID = new Identifier(new int[] {0, sipDectGroups[i].getIndex()});
								
								if(name != null)
									addSipDectSubNode(subNode, 10, name.toString(),
											pGroupID);
							}catch (Exception e) {
								//ignore.. no status
								logger.warning(e.toString());
							}
						}
					}
		
		
				}
				PortGroup[] ctiExtGroup = pgList.getCTIExtGroups();
				if(ctiExtGroup.length > 0)
				{
					params.put("InfoText", MainProp.getString("MainSplitPane.483"));
					params.put("PortGroups", ctiExtGroup);
					params.put("HelpID","cti_extension_list");
					params.put("Ident","CTI Extensions");
					params.put("ColumnName", MainProp.getString("MainSplitPane.522"));
					text =MainProp.getString("MainSplitPane.483");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoCTIExtensionList.class.getName(), params, "CTI Extensions"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("Ident");
					params.remove("HelpID");
					params.remove("ColumnName");
					
					DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
							new SSATreeNode("dummy", null, "_DUMMY_"));
					subNode.add( dummyNode);
					
				}
				
				PortGroup[] ipDectSystems = pgList.getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(13L)));
				if(ipDectSystems.length != 0)
				{
					params.put("InfoText", MainProp.getString("MainSplitPane.562"));
					params.put("PortGroups", ipDectSystems);
					params.put("HelpID","IP_Dect_Selection");
					params.put("Ident","IP Dect Systems");
					text = MainProp.getString("MainSplitPane.560") + " (" +
						ipDectSystems.length + ")";
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoIPDECTSystemList.class.getName(), params, "IP Dect Systems"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("PortGroups");
					params.remove("HelpID");
					params.remove("Ident");
					
					/* We need to get the status for each ip dect entry */
					for(int i = 0; i < ipDectSystems.length; i++)
					{
						try 
						{
							Vector ids = new Vector();
							ids.add(new Identifier(new int[] {0, ipDectSystems[i].getIndex(),
									8}));
							ids.add(new Identifier(new int[] {0, ipDectSystems[i].getIndex(),
									4, 12}));
						
							if (ids.size() > 0 )
							{
								Identifier[] idArray = (Identifier[])ids.toArray(
										new Identifier[ids.size()]);
								session.retrieveData(idArray, getStatusProgressBar(), 80);
							}
						} catch (Exception e) {
							//ignore dataa not loaded. 
							logger.warning(e.toString());
						}
					}
					
					/* Add entries for line number */
					for(int i = 0; i < ipDectSystems.length; i++)
					{
						VoIpGroup.IPDECTSystem ipDect = 
							ipDectSystems[i].getVoipGroup().getIpDectSystem();
						if(ipDect != null && ipDect.getLineNumber() != null)
						{

							params.put("InfoText", 
									MainProp.getString("MainSplitPane.371"));
							params.put("HelpID", "IP_DECT_Status");
							Identifier pGroupID = new Identifier(new int[] {0, ipDectSystems[i].getIndex()});
							params.put("PortGroup", pGroupID);
							params.put("Ident", "IP Dect Systems"+ipDectSystems[i].getIndex());
							text = MainProp.getString("MainSplitPane.561")+ " "+
								ipDect.getLineNumber().toString();
							subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoIPDECTSystemStatus.class.getName(), params, "IP Dect Systems"+ipDectSystems[i].getIndex()));
			
							subNode.add(subSubNode);
							params.remove("InfoText");
							params.remove("HelpID");
							params.remove("PortGroup");
							params.remove("Ident");

							
							DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
								new SSATreeNode("dummy", null, "_DUMMY_"));
							subSubNode.add( dummyNode);
							params.remove("Identifier");
							params.remove("HelpID");
						}		
					}
					
					/* Add entries for node address */
					for(int i = 0; i < ipDectSystems.length; i++)
					{
						VoIpGroup.IPDECTSystem ipDect = 
							ipDectSystems[i].getVoipGroup().getIpDectSystem();
						if(ipDect != null && ipDect.getNodeAddress() != null)
						{
			
							params.put("InfoText", 
									MainProp.getString("MainSplitPane.371"));
							params.put("HelpID", "Extension_Selection");

							Identifier pGroupID = new Identifier(new int[] {0, ipDectSystems[i].getIndex()});
							params.put("PortGroup", pGroupID);
							params.put("Ident", "IP Dect Systems"+ipDectSystems[i].getIndex());
							text = MainProp.getString("MainSplitPane.561")+ " "+
								ipDect.getNodeAddress().toString();
							subSubNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
									views.InfoIPDECTSystemStatus.class.getName(), params, "IP Dect Systems"+ipDectSystems[i].getIndex()));
							subNode.add(subSubNode);
							params.remove("InfoText");
							params.remove("HelpID");
							params.remove("PortGroup");
							params.remove("Ident");

							
							DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
								new SSATreeNode("dummy", null, "_DUMMY_"));
							subSubNode.add( dummyNode);
							params.remove("Identifier");
							params.remove("HelpID");
						}		
					}				
			
				}
				PortGroup[] sipApplications = pgList.getVoipExtGroups(new IpGroupTypeEnum(new Cardinal(11L)));
				if(sipApplications.length != 0)
				{
					params.put("InfoText", MainProp.getString("MainSplitPane.551"));
					params.put("PortGroups", sipApplications);
					params.put("HelpID","sip_applications");
					params.put("Ident","SIP Applications");
					text = MainProp.getString("MainSplitPane.552");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoSIPApplicationList.class.getName(), params, "SIP Applications"));
					systemNode.add(subNode);
					params.remove("InfoText");
					params.remove("PortGroups");
					params.remove("HelpID");
					params.remove("Ident");

					DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
						new SSATreeNode("dummy", null, "_DUMMY_"));
					subNode.add( dummyNode);
				}
				if (!sw.isPartnerOperation() && ssiVersion >= 19)
				{				

					params.put("Ident","Voip Security");
					
					text = MainProp.getString("MainSplitPane.555");
					DefaultMutableTreeNode voipSecSubNode = 
						new DefaultMutableTreeNode(new SSATreeNode(text,
							views.InfoSecurityList.class.getName(), params, "Voip Security"));
					
					systemNode.add(voipSecSubNode);
					params.remove("Ident");
					if (!sw.isApplicationServer())
					{
						params.put("Ident","Quarantine");
						
						text = MainProp.getString("MainSplitPane.556");
						subNode = new DefaultMutableTreeNode(new SSATreeNode(text,
								views.InfoQuarantinedList.class.getName(), params, "Quarantine"));
						voipSecSubNode.add(subNode);
						params.remove("Ident");
						params.put("Ident","Blacklisted Extensions");
						
						text = MainProp.getString("MainSplitPane.557");
						subNode = new DefaultMutableTreeNode(new SSATreeNode(text,
								views.InfoBlacklistedList.class.getName(), params, "Blacklisted Extensions"));
						voipSecSubNode.add(subNode);
						params.remove("Ident");
					}
					
					params.put("Ident","Blacklisted Addresses");
					
					text = MainProp.getString("MainSplitPane.558");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text,
							views.InfoBlacklistedList.class.getName(), params, "Blacklisted Addresses"));
					
					voipSecSubNode.add(subNode);
					params.remove("Ident");
				}
				if (getSession().isOnline() && sw.getSystemLogs() != null && sw.getSystemInfo().getSystemSDCard() != null)
				{
					text = MainProp.getString("MainSplitPane.521");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoLogs.class.getName(), params, "Logs"));
					systemNode.add(subNode);

				}
			}
	
		}
		alarmNode = addAlarmNodes(pgList, sw);
		
		root.add(alarmNode);
		
		if (!sw.isApplicationServer())
		{
			//We want all the extentions nodes
			text = MainProp.getString("MainSplitPane.299") + " (" +
			sw.getTotalExtensions()+")";
	
			DefaultMutableTreeNode extNode = 
				new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoExtensionSummary.class.getName(), params, "Extensions"));
			root.add(extNode);
	
			if (sw.getTotalExtensions() != null && sw.getTotalExtensions().getIntValue() > 0)
			{
				//Only add extension list, if the user actually has
				//any extensions installed
		        DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
						new SSATreeNode("dummy", null, "_DUMMY_"));
				extNode.add( dummyNode );
			}
	
			params.put("IdentifierString", "Trunks");
			params.put("SubNodeIDPrefix", "TrunkList_");
	
			text = MainProp.getString("MainSplitPane.303") + " (" +
			sw.getTotalTrunks()+")";
			extNode = 
				new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoTrunkList.class.getName(), params, "Trunks"));
			root.add(extNode);
	
	
			params.remove("IdentifierString");
			params.remove("SubNodeIDPrefix");
			if (sw.getTotalTrunks() != null && 
					sw.getTotalTrunks().getIntValue() > 0 && pgList != null)
			{
				Collection trunkGroupList = pgList.getTrunkGroupsSortedByLineID().values();
		
				Iterator iter = trunkGroupList.iterator();
				while(iter.hasNext())
				{
					TrunkGroup tGroup = (TrunkGroup)iter.next();
					PortGroup pGroup = tGroup.getParentPortGroup();
					Identifier tGroupID = null;
					String viewClassName = null;
		
					if(pGroup.isDigitalTrunkGroup())
					{
						tGroupID =
							new Identifier(new int[] {
									0, pGroup.getIndex(),
									7, tGroup.getIndex(), 0} );
		
						viewClassName = 
							views.InfoDigitalTrunk.class.getName();
					}
					else if(pGroup.isVoipTrunkGroup())
					{
						if (pGroup.getVoipGroup().isSIPFamilyTrunk())
							params.put("HelpID", "sip_trunk");
						else
							params.put("HelpID", "h.323_trunk");
						tGroupID =
							new Identifier(new int[] {
								0, pGroup.getIndex(),
								6});
						
						viewClassName = 
							views.InfoVoipTrunk.class.getName();
		
					}
					else
					{
						tGroupID =
							new Identifier(new int[] {
								0, pGroup.getIndex(),
								6});
		
						viewClassName = 
							views.InfoAnalogTrunk.class.getName();
						
					}
					params.put("Identifier", tGroupID);
					
					subNode = new DefaultMutableTreeNode(new SSATreeNode(tGroup.getLineID(), 
							viewClassName, params, "TrunkList_"+tGroupID));
					
					extNode.add(subNode);
					params.remove("Identifier");
					
					if (pGroup.isVoipTrunkGroup())
					{
						params.remove("HelpID");
					}
				}
			}
			
			
			Identifier activeCallID =
				new Identifier(new int[] {20});
			params.put("Identifier", activeCallID);
			text = MainProp.getString("MainSplitPane.311");
			extNode = 
				new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoActiveCalls.class.getName(), params, "ActiveCalls"));

			root.add(extNode);
			params.remove("Identifier");
		}
		
		text = MainProp.getString("MainSplitPane.313");
		final DefaultMutableTreeNode resourcesNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
				views.InfoSystemResources.class.getName(), params, "Resources")); 
		root.add(resourcesNode);
		
		
		if (sw.getCentralMedia() != null && sw.isApplicationServer())
		{
			params.put("Ident","Media Clients");
			String title = MainProp.getString("MainSplitPane.575");
			DefaultMutableTreeNode mediaNode = 
				new DefaultMutableTreeNode(new SSATreeNode(title,
						views.InfoMediaServer.class.getName(), params, "Media Clients"));
			
			resourcesNode.add(mediaNode);
			params.remove("Ident");
		}
		if (ssiVersion >= 6 && sw.getTimeServer() != null)
		{
			text = MainProp.getString("MainSplitPane.540");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoTimeServer.class.getName(), params, "Time Server"));
			resourcesNode.add(subNode);
		}

	
		if(ssiVersion >= 3 && sw.getLicences() != null && 
			!sw.isApplicationServer()	)
		{
			
			text = MainProp.getString("MainSplitPane.508");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoLicenses.class.getName(), params, "Licenses"));
			resourcesNode.add(subNode);
			if (getSession().getSw().getLicences().getSCNLicensingInfo() != null &&
					getSession().getSw().getLicences().getWebLicensing() == null)
			{
				text = MainProp.getString("MainSplitPane.544");
				subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoSCNLicenses.class.getName(), params, "Networked Licenses"));
				resourcesNode.add(subNode);
			}
		}
	
		if(ssiVersion >= 3 && sw.getDirectory() != null && !sw.isApplicationServer())
		{
			text = MainProp.getString("MainSplitPane.509");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoDirectory.class.getName(), params, "Directory"));
			resourcesNode.add(subNode);
		}
		
		if(ssiVersion >= 3 && sw.getManagerAccessHistory() != null)
		{
			text = MainProp.getString("MainSplitPane.516");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoControlUnitAudit.class.getName(), params, "Control Unit Audit"));
			resourcesNode.add(subNode);
		}

	
		if(ssiVersion >= 3 && sw.getVoiceMail() != null && !sw.isApplicationServer())
		{
			text = MainProp.getString("MainSplitPane.514");
			DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoVoicemailState.class.getName(), params, "Voicemail"));
			root.add(extNode);
			
			text = MainProp.getString("MainSplitPane.515");
			subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoMailboxState.class.getName(), params, "Mailboxes"));
			
			extNode.add(subNode);
			if (sw.getVoiceMail() != null && sw.getVoiceMail().getEmbeddedServices() != null)
			{
				text = MainProp.getString("MainSplitPane.530");
				subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoEmbeddedServices.class.getName(), params, "Embedded Services"));
				
				extNode.add(subNode);			
			}
		}
	
		if(ssiVersion >= 3 && (sw.getDataInterfaces() != null || sw.getDataRoutes() != null || sw.getVpnInfo() != null))
		{
	
			
			params.put("InfoText",MainProp.getString("MainSplitPane.510"));
			params.put("HelpID","IPNetworking_Selection");
			text = MainProp.getString("MainSplitPane.511");
			DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoIPNetworkingList.class.getName(), params, "IP Networking"));
			root.add(extNode);
			params.remove("InfoText");
			params.remove("HelpID");

			if(sw.getDataInterfaces() != null && sw.getDataRoutes() != null)
			{
				text = MainProp.getString("MainSplitPane.512");
				subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
						views.InfoIPRoutes.class.getName(), params, "IP Routes"));
				extNode.add(subNode);
			}
			if (sw.getVpnInfo() != null)
			{
				if (getSession().isOnline())
				{
					try {
						getSession().retrieveData(new Identifier[] {new Identifier(new int[] {13}),
							new Identifier(new int[] {1})} , 
								null, 100);
					} catch (Exception e) {
						logger.warning(e.toString());
						//ignore. show whatever is there
					}
				}
				if (sw.getVpnInfo().getTunnels() != null)
				{
					text = MainProp.getString("MainSplitPane.513");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoTunnels.class.getName(), params, "Tunnels"));
					extNode.add(subNode);
				}
				if (sw.getVpnInfo().getSSLVPNServices() != null || (ssiVersion >= 12 && 
						!SSAViewer.isBranchVersion() && 
						!sw.isSAMBAV1Hardware()) && !sw.isCloudOperation())
				{
					text = MainProp.getString("MainSplitPane.543");
					subNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
							views.InfoSSLVPN.class.getName(), params, "SSL VPN Tunnels"));
					extNode.add(subNode);
					if (sw.getVpnInfo().getSSLVPNServices() != null &&
							sw.getVpnInfo().getSSLVPNServices().size() > 0)
					{
						DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode(
								new SSATreeNode("dummy", null, "_DUMMY_"));
						subNode.add( dummyNode);					
					}
				}
			}
		}
		
		if (sw.getLocationTable() != null && !sw.isApplicationServer())
		{
			if (getSession().isOnline())
			{
				try {
					getSession().retrieveData(new Identifier[] {new Identifier(new int[] {39})} , 
							null, 100);
				} catch (Exception e) {
					logger.warning(e.toString());
					//ignore. show whatever is there
				}
			}
			params.put("InfoText",MainProp.getString("MainSplitPane.550"));
			params.put("HelpID","Location_Selection");
			text = MainProp.getString("MainSplitPane.550");
			DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoLocationTable.class.getName(), params, "Locations"));
			root.add(extNode);
			params.remove("InfoText");
			params.remove("HelpID");
		}

		if (sw.getOutdialer() != null && !sw.isApplicationServer())
		{
			text = MainProp.getString("MainSplitPane.548");
			DefaultMutableTreeNode extNode = new DefaultMutableTreeNode(new SSATreeNode(text, 
					views.InfoOutdialerState.class.getName(), params, "Dialer"));
			root.add(extNode);
		}
		
		return root;
		
	}

}
