package main;
import data.Identifier;
import data.basictypes.Cardinal;
import data.enums.IpGroupTypeEnum;
import data.objects.ExtensionGroup;
import data.objects.PortGroup;
import data.objects.Switch;
import data.objects.VPNInfo;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

import prop.MainProp;
import views.InfoExtensionState;
import views.InfoSIPApplicationStatus;
import views.InfoSSLVPNStatus;

public class MainSplitPane 
	extends JSplitPane
{
    static final Logger logger;
    
    JTree jNavTree = null;
    
    SSAViewer viewer = null;
	
    protected void handleNavTreeExpand( TreeExpansionEvent e ) throws ExpandVetoException
    {
		logger.entering( this.getClass().getName(), "handleNavTreeExpand", e.getPath() );
    		
        try { 
			DefaultMutableTreeNode selectedNode, subSelectedNode;
			TreePath selectedNodePath; 
		    
			selectedNodePath = e.getPath();
		    
			if 	(
				( selectedNodePath.getLastPathComponent() instanceof DefaultMutableTreeNode ) 
			)
			{ 
				selectedNode = (DefaultMutableTreeNode) selectedNodePath.getLastPathComponent();
		
				if ( 
					( selectedNode != null ) &&
					( selectedNode.getChildCount() == 1 ) 
				)
		        {
						// Valid Path to Node, Node has exactly one child
					subSelectedNode = (DefaultMutableTreeNode) selectedNode.getFirstChild();
			    	if  (
			    		( subSelectedNode != null ) &&
			    		( subSelectedNode.getUserObject()  != null )
			    	) 			    	
			    	{
				    	SSATreeNode	ssaSubNode = (SSATreeNode) subSelectedNode.getUserObject();
				        	// Is the only child the placeholder node ?
						if ( ssaSubNode.getIdent().equals( "_DUMMY_" ) )
						{
				        		// fill the intermediete node with useful info
					    	SSATreeNode nodeData = (SSATreeNode) selectedNode.getUserObject();
					        	// Extension Node
					    	if  (
					    		( nodeData.getIdent().equals( "Extensions" ) )
					    	)
					    	{
					    		Switch mSw;
					    		PortGroup pg; 
							    ExtensionGroup eg;

							    logger.finer("Expand Extensions");
							    viewer.startWaiting();
							    mSw = getSession().getSw();
							    
								if ( this.getSession().isOnline() == true )
								{
									// clear all extension groups per Port Group
									for ( Iterator iter = mSw.getPortGroups().values().iterator();
								  		  iter.hasNext();
										)
									{
										pg = (PortGroup) iter.next();
						    			if	(
						    				( pg != null ) &&
											( pg.getExtensionsGroup() != null )
										)
										{
												// get the extension group
											eg = pg.getExtensionsGroup();
							    			if	(
							    				( eg != null ) &&
												( eg.getExtensions() != null )
											)
											{
												eg.getExtensions().clear();
											}
										}
									}
									
									this.getSession().retrieveData( 
										new Identifier[] { new Identifier( new int[] { 0, -1, 8 } ) }, 
										null, 
										100 
									);
								}
								
										// 1. create the ExtensionTable (sorted)
								ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
								
									// parse over all port groups
								for ( Iterator iter = mSw.getPortGroups().values().iterator();
							  		  iter.hasNext();
									)
								{
									pg = (PortGroup) iter.next();
										// Port groups that are not unregistered extension groups
							    	if	(
							    		( pg != null ) &&
										( pg.getExtensionsGroup() != null ) &&
										( !pg.isUnregisteredExtensionGroup() )
									)
									{
						    			// get the extension group
										eg = pg.getExtensionsGroup();
						    			if	(
						    				( eg != null ) &&
											( eg.getExtensions() != null )
										)
										{
											for ( Iterator iterator = eg.getExtensions().values().iterator();
										  		  iterator.hasNext();
												)
											{
												ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();

												if  (
													( entry != null ) &&
													( 	
														( entry.getDefaultNumber() != null ) ||
														( entry.getExtnId() != null ) 
													)
												)
												{
													extList.put( entry.getIdentString(), entry );
												}
											}
										}
									}
								}
										
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all (ordered) Extensions
								Hashtable hdr = new Hashtable();
								hdr.put("MainSplitPane", MainSplitPane.this);
							    
								for ( Iterator iter = extList.values().iterator();
							  		  iter.hasNext();
									)
						    	{
									ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter.next();

									if(element.getExtensionDisplayText().compareTo("")!=0){
										pg = (PortGroup) element.getParent().getParent().getParent();
										Identifier ident = new Identifier( new int[] { 0, pg.getIndex(), 8, 1, element.getIndex() } );
										hdr.put("Identifier", ident );
										String txt = element.getExtensionDisplayText();
										subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), hdr,"ExtList_"+element.getIdentString() ) );
										selectedNode.add( subSelectedNode );    	    
									} 
						    	}
		
								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
							
					    	else
							if  (
								( nodeData.getIdent().equals( "Avaya IP Phones" ) )
							)
							{
							    logger.finer("Expand Avaya IP Phones");
							    viewer.startWaiting();
									// Build the H323 Extension Nodes
								addVoIPExtNodes( 1, selectedNode );
							}
					    	else 
							if  (
								( nodeData.getIdent().equals( "Open H.323 Phones" ) )
							)
							{
							    logger.finer("Expand Open H.323 Phones");
							    viewer.startWaiting();

									// Build the H323 Extension Nodes
								addVoIPExtNodes( 2, selectedNode );
							}
						    	else 
							if  (
								( nodeData.getIdent().equals( "Unregistered H323 Phones" ) )
							)
							{
							    logger.finer("Expand Unregistered IP Phones");
							    viewer.startWaiting();

									// Build the Unregistered H323 Extension Nodes
								addVoIPExtNodes( 14, selectedNode );
							}
						    	else 
							if  (
								( nodeData.getIdent().equals( "Standard SIP Endpoints" ) )
							)
							{
							    logger.finer("Expand Standard SIP Phones");
							    viewer.startWaiting();

									// Build the Standard SIP Phones Nodes
								addVoIPExtNodes( 7, selectedNode );
							}
							else 
							if  (
								( nodeData.getIdent().equals( "Avaya SIP Endpoints" ) )
							)
							{
							    logger.finer("Expand Avaya SIP Phones");
							    viewer.startWaiting();

									// Build the Avaya SIP Phones Nodes
								addVoIPExtNodes( 8, selectedNode );
							} 
							else 
						   	if  (
								( nodeData.getIdent().equals( "Unregistered SIP Phones" ) )
							)
							{
								logger.finer("Expand Unregistered SIP Endpoints");
							    viewer.startWaiting();

									// Build the Unregistered SIP Phones Nodes
								addVoIPExtNodes( 15, selectedNode );
							} 
							else 
						   	if  (
								( nodeData.getIdent().startsWith( "DECT Extensions" ) )
							)
							{
								int i = Integer.valueOf(nodeData.getIdent().substring( "DECT Extensions".length() ));
							    logger.finer("Expand DECT Extensions");
							    viewer.startWaiting();

									// Build the DECT Extension Nodes
								addDECTIPExtNodes(i, selectedNode );
							} 
							else 
							if  (
								( nodeData.getIdent().equals( "Virtual Extensions" ) )
							)
							{
							    logger.finer("Expand Virtual Extensions");
							    viewer.startWaiting();

									// Build / Fill the Virtual Port Group Extensions structure
								PortGroup[] list = getSession().getSw().getPortGroups().getVirtualExtGroups();
								// onlineprocessing
								if ( getSession().isOnline() == true )
								{
									Vector temp = new Vector();
									for ( int i = 0; i < list.length; i++ )
										temp.add( new Identifier( new int[] { 0, list[i].getIndex(), 8 } ) );
									
									getSession().retrieveData( 
										(Identifier[]) temp.toArray( new Identifier[ temp.size() ] ), 
										null, 
										100 
									);
								}
								
										//1. create the ExtensionTable (sorted)
								ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
									
									// parse over all port groups and extentions
								for ( int i = 0; i < list.length; i++ )
								{
									PortGroup pg = list[i];

										// Port groups that have extension groups
									if	(
										( pg != null ) &&
										( pg.getExtensionsGroup() != null )
									)
									{
											// get the extension group
										ExtensionGroup eg = (ExtensionGroup) pg.getExtensionsGroup();
											// Extensions available
										if	(
											( eg != null ) &&
											( eg.getExtensions() != null )
										)
										{
											
											for ( Iterator iterator = eg.getExtensions().values().iterator();
										  		  iterator.hasNext();
												)
											{
												ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();

												if  (
													( entry != null ) &&
													( 	
														( entry.getDefaultNumber() != null )
													)
												)
												{
													extList.put( entry.getDefaultNumber(), entry );
												}
											}
										}
									}
								}
										
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all (ordered) Extensions
								Hashtable hdr = new Hashtable();
								hdr.put("MainSplitPane", MainSplitPane.this);
								
								for ( Iterator iter = extList.values().iterator();
							  		  iter.hasNext();
									)
						    	{
									ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter.next();
									PortGroup pg = (PortGroup) element.getParent().getParent().getParent();
									Identifier ident = new Identifier( new int[] { 0, pg.getIndex(), 8, 1, element.getIndex() } );
									hdr.put("Identifier", ident );
									String txt = element.getExtensionDisplayText();
									subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), hdr, ident.toString() ) );
									selectedNode.add( subSelectedNode );    	    
						    	}
		
								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
					    	else 
							if  (
								( nodeData.getIdent().equals( "CTI Extensions" ) )
							)
							{
							    logger.finer("Expand CTI Extensions");
							    viewer.startWaiting();

									// Build / Fill the CTI Port Group Extensions structure
								PortGroup[] list = getSession().getSw().getPortGroups().getCTIExtGroups();
								// onlineprocessing
								if ( this.getSession().isOnline() == true )
								{
									Vector temp = new Vector();
									for ( int i = 0; i < list.length; i++ )
										temp.add( new Identifier( new int[] { 0, list[i].getIndex(), 8 } ) );
									
									this.getSession().retrieveData( 
										(Identifier[]) temp.toArray( new Identifier[ temp.size() ] ), 
										null, 
										100 
									);
								}
									
										//1. create the ExtensionTable (sorted)
								ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
									
									// parse over all port groups and extentions
								for ( int i = 0; i < list.length; i++ )
								{
									PortGroup pg = list[i];

										// Port groups that have extension groups
									if	(
										( pg != null ) &&
										( pg.getExtensionsGroup() != null )
									)
									{
											// get the extension group
										ExtensionGroup eg = (ExtensionGroup) pg.getExtensionsGroup();
											// Extensions available
										if	(
											( eg != null ) &&
											( eg.getExtensions() != null )
										)
										{
											
											for ( Iterator iterator = eg.getExtensions().values().iterator();
										  		  iterator.hasNext();
												)
											{
												ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();

												if  (
													( entry != null ) &&
													( 	
														( entry.getDefaultNumber() != null )
													)
												)
												{
													extList.put( entry.getDefaultNumber(), entry );
												}
											}
										}
									}
								}
										
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all (ordered) Extensions
								Hashtable hdr = new Hashtable();
								hdr.put("MainSplitPane", MainSplitPane.this);
							    
								for ( Iterator iter = extList.values().iterator();
							  		  iter.hasNext();
									)
						    	{
									ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter.next();
									PortGroup pg = (PortGroup) element.getParent().getParent().getParent();
									Identifier ident = new Identifier( new int[] { 0, pg.getIndex(), 8, 1, element.getIndex() } );
									hdr.put("Identifier", ident );
							    	String txt = element.getExtensionDisplayText();
							    	subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), hdr, ident.toString() ) );
							    	selectedNode.add( subSelectedNode );
						    	}

								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
					    	else 
							if  (
								( nodeData.getIdent().equals( "SIP Applications" ) )
							)
							{
								logger.finer("SIP Applications");
							    viewer.startWaiting();
								 
								PortGroup[] list = getSession().getSw().getPortGroups().getVoipExtGroups(
									new IpGroupTypeEnum( new Cardinal( 11L ) ) );
								// onlineprocessing
								if ( getSession().isOnline() == true )
								{
									Vector temp = new Vector();
									for ( int i = 0; i < list.length; i++ )
										temp.add( new Identifier( new int[] { 0, list[i].getIndex(), 8 } ) );
									
									getSession().retrieveData( 
										(Identifier[]) temp.toArray( new Identifier[ temp.size() ] ),
										null, 
										100 
									);
								}
										
										//1. create the ExtensionTable (sorted)
								ExtensionGroup.ExtensionList extList = new ExtensionGroup.ExtensionList();
									
									// parse over all port groups and extentions
								for ( int i = 0; i < list.length; i++ )
								{
									PortGroup pg = list[i];
									
										// Port groups that have extension groups
									if	(
										( pg != null ) &&
										( pg.getExtensionsGroup() != null )
									)
									{
											// get the extension group
										ExtensionGroup eg = (ExtensionGroup) pg.getExtensionsGroup();
											// Extensions available
										if	(
											( eg != null ) &&
											( eg.getExtensions() != null )
										)
										{
											
											for ( Iterator iterator = eg.getExtensions().values().iterator();
										  		  iterator.hasNext();
												)
											{
												ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();
												
												if  (
													( entry != null ) &&
													( 	
														( entry.getDefaultNumber() != null )
													)
												)
												{
													extList.put( entry.getDefaultNumber(), entry );
												}
											}
										}
									}
								}
										
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all (ordered) Extensions
								Hashtable hdr = new Hashtable();
								hdr.put("MainSplitPane", MainSplitPane.this);
							    
								for ( Iterator iter = extList.values().iterator();
							  		  iter.hasNext();
									)
						    	{
									ExtensionGroup.ExtensionEntry element = (ExtensionGroup.ExtensionEntry) iter.next();
									PortGroup pg = (PortGroup) element.getParent().getParent().getParent();
									Identifier ident = new Identifier( new int[] { 0, pg.getIndex(), 8, 1, element.getIndex() } );
									hdr.put("Identifier", ident );
							    	String txt = element.getExtensionDisplayText();
							    	subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoSIPApplicationStatus.class.getName(), hdr, ident.toString() ) );
							    	selectedNode.add( subSelectedNode );
						    	}
		
								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
							else 
						   	if  (
								( nodeData.getIdent().startsWith( "IP Dect Systems" ) )
							)
							{
								int i = Integer.valueOf(nodeData.getIdent().substring( "IP Dect Systems".length() ));
							    logger.finer("Expand IP DECT System");
							    viewer.startWaiting();

								addDECTIPExtNodes(i, selectedNode );
							} 
								
							else 
							if  (
								( nodeData.getIdent().equals( "SSL VPN Tunnels" ) )
							)
							{
								logger.finer("Expand SSL VPN");
							    viewer.startWaiting();
								 
								Switch sw =	getSession().getSw();
								
								if ( this.getSession().isOnline() == true )
								{
									try {
										this.getSession().retrieveData(
												new Identifier[] { new Identifier( new int[] { 13 } ),
														           new Identifier( new int[] { 1 } ) },
												null, 
												100);
									} catch (Exception ex) {
										logger.warning(ex.toString());
									}
								}
									// remove all subnodes
								selectedNode.removeAllChildren();
								
									// parse over all SSL VPN services
								Hashtable hdr = new Hashtable();
								hdr.put("MainSplitPane", MainSplitPane.this);
							    
								for ( Iterator iter = sw.getVpnInfo().getSSLVPNServices().values().iterator(); iter.hasNext();)
						    	{
									VPNInfo.SSLVPNServiceInfo element = (VPNInfo.SSLVPNServiceInfo) iter.next();
									VPNInfo.SSLVPNService service = element.getSSLVPNServiceInfo();
									Identifier ident = new Identifier( new int[] { 13, 1, element.getIndex(), 0 } );
									hdr.put("Identifier", ident );
							    	String txt = service.getName().getText();
							    	subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoSSLVPNStatus.class.getName(), hdr, ident.toString() ) );
							    	selectedNode.add( subSelectedNode );
						    	}
		
								// node has changed (!!!)
						    	( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
					    	else
					    	{
					    		// Probably port group extension
					    	    Identifier objectIdent = new Identifier(nodeData.getIdent());
								logger.finer(new StringBuffer("Expand extension ports for port group ").append(objectIdent).toString());
							    viewer.startWaiting();
							    
								    // lookup the port Group
								Switch sw = getSession().getSw();
								PortGroup pg;
							    ExtensionGroup eg;
									// onlineprocessing
								if ( this.getSession().isOnline() == true )
								{
										// lookup the object to validate it
									pg = (PortGroup) sw.getReferencedObject( objectIdent );
										// clear the extensions
						    			if	(
						    				( pg != null ) &&
											( pg.getExtensionsGroup() != null )
										)
										{
												// get the extension group
											eg = pg.getExtensionsGroup();
							    			if	(
							    				( eg != null ) &&
												( eg.getExtensions() != null )
											)
											{
												eg.getExtensions().clear();
											}
										}
									this.getSession().retrieveData(
										new Identifier[] { objectIdent.concat( new int[]{ 8 } ) }, 
										null, 
										100 
									);
								}
	
										// 2. create the newly found extension nodes
									// remove all subnodes
								selectedNode.removeAllChildren();

									// reference and fill the node
								pg = (PortGroup) sw.getReferencedObject( objectIdent );
								
									// parse over all (ordered) Extensions
								Hashtable nodeHdr = new Hashtable();
								nodeHdr.put("MainSplitPane", MainSplitPane.this);
							    
								if  (
						    		( pg != null ) &&
									( pg.getExtensionsGroup() != null )
								)
								{
						    			// get the extension group
									eg = pg.getExtensionsGroup();
				    				if	(
				    					( eg != null ) &&
										( eg.getExtensions() != null )
									)
									{
										for ( Iterator iterator = eg.getExtensions().values().iterator();
										  	  iterator.hasNext();
											)
										{
											ExtensionGroup.ExtensionEntry entry = (ExtensionGroup.ExtensionEntry) iterator.next();
							    			Identifier extEntryIdent = objectIdent.concat( new int[]{
							    				8, 
												1,
												entry.getIndex() 
											} );

											nodeHdr.put("Identifier", extEntryIdent);

											if ( eg.getSipDectInfo() == null )
											{
						    					String txt = new StringBuffer(String.valueOf(MainProp.getString("MainSplitPane.420"))).append(" ").append(entry.getIndex()).toString();
												subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), nodeHdr, extEntryIdent.toString() ) );
											}
											else
											{
												String txt = entry.getDefaultNumber().toString();
												subSelectedNode = new DefaultMutableTreeNode( new SSATreeNode(txt, InfoExtensionState.class.getName(), nodeHdr, extEntryIdent.toString() ) );												
											}
											
								    		selectedNode.add( subSelectedNode );    	    
										}
									}
								}

								if  (
									( pg != null ) &&
									( pg.getVoipGroup() != null ) &&
									( pg.getVoipGroup().getIpGroupType().getValue().getIntValue() == 10 )
								)
								{
									this.getSession().retrieveData(
										new Identifier[] { objectIdent.concat( new int[]{ 8, 5 } ) }, 
										null, 
										100 
									);
								}
								
									// node has changed (!!!)
								( (DefaultTreeModel) jNavTree.getModel() ).reload( selectedNode );
								( (DefaultTreeModel) jNavTree.getModel() ).nodeChanged( selectedNode );
					    	} 
				    	} 
					}
		        } 
			}
			
        }
        catch( Exception exc )
        {
			logger.warning( exc.toString() );
			logger.throwing(this.getClass().getName(), "handleNavTreeExpand",exc);
			throw new ExpandVetoException( e );
        }
        finally
        {
	        // Stop progress indicator.
	        viewer.stopWaiting();
        }
        
        logger.exiting( this.getClass().getName(), "handleNavTreeExpand" );
    }

}
