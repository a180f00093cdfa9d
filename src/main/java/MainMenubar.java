/*
 * Builds the application's main menu bar. It has four top-level menus and a search field panel.
 * Most items open a demo panel in a modal dialog owned by the owner frame, while the others open
 * windows of their own. The constructor creates every item, groups them into submenus, attaches
 * the menus to the bar and then wires one anonymous listener per item. The parent container is
 * read only for its size when centering new windows. The Custom menu's look-and-feel submenu sends
 * each radio item through createLnF to changeLookAndFeel, which repaints this bar and repacks the
 * owner.
 */
import components.ButtonDemo;
import components.ButtonHtmlDemo;
import components.CheckBoxDemo;
import components.ClickTest;
import components.ColorChooserDemo;
import components.ComboBoxCustomRendererDemo;
import components.ComboBoxDemo;
import components.ComboBoxDemo2;
import components.ComponentDemo;
import components.CustomComboBoxDemo;
import components.DialogDemo;
import components.FileChooserDemo;
import components.FrameDemo;
import components.FrameDemo2;
import components.InternalFrameDemo;
import components.LabelDemo;
import components.ListDemo;
import components.ListDialogRunner;
import components.MenuBarDemo;
import components.MenuDemo;
import components.ProgressMonitorDemo;
import components.RadioButtonDemo;
import components.ScrollDemo;
import components.SearchField;
import components.SliderDemo2;
import components.SpecialGlassPane;
import components.SpinnerDemo3;
import components.SplitPaneDemo2;
import components.SwtDemo;
import components.TabComponentsDemo;
import components.TableDemo;
import components.TableDialogEditDemo;
import components.TableFTFEditDemo;
import components.TableFilterDemo;
import components.TableRenderDemo;
import components.TableSelectionDemo;
import components.TableSortDemo;
import components.TableToolTipsDemo;
import components.TableWithDefaultModel;
import components.TextSamplerDemo;
import components.ToolBarDemo2;
import components.TreeDemos.TreeDemo;
import components.TreeDemos.TreeIconDemo;
import components.TreeDemos.TreeIconDemo2;
import components.TreeDemos.TreeInvisibleRootDemo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RMISecurityManager;
import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * All building happens in the constructor. After construction, getTopLevelMenus is the only public
 * view into the menus it made.
 */
public class MainMenubar extends JMenuBar
{

	private static final long serialVersionUID = -6189082846524855363L;

	/**
	 * Read only for its width and height, to center windows opened from the menu. It is read when
	 * a menu item is clicked, not at construction, so centering follows the parent's current size.
	 */
	private final Container parent;

	/**
	 * Owner of the modal demo dialogs, the bare AWT window and the invisible dialog, and the frame
	 * repacked after a look-and-feel switch. changeLookAndFeel skips the repack when this is null.
	 */
	private final JFrame owner;

	/**
	 * Holds the four top-level menus in bar order. The search field panel is added to the bar but
	 * not to this list.
	 */
	private final List<JMenu> topLevelMenus;

	public MainMenubar(Container parentContainer, JFrame ownerFrame)
	{
		// Filled in the same order the menus are added to the bar below, so an index in this list
		// matches that menu's position on the bar.
		topLevelMenus = new ArrayList<JMenu>();

		this.parent = parentContainer;
		this.owner = ownerFrame;

		JMenu componentsMenu = new JMenu("Components");
		// The second menu comes ready-built from MenuDemo, which is handed this bar. It is then
		// listed, given a mnemonic and added like the menus built here.
		JMenu menu = MenuDemo.createMenu(this);
		JMenu windows = new JMenu("Windows");
		JMenu custom = new JMenu("Custom");

		topLevelMenus.add(componentsMenu);
		topLevelMenus.add(menu);
		topLevelMenus.add(windows);
		topLevelMenus.add(custom);

		// Set mnemonics
		componentsMenu.setMnemonic(KeyEvent.VK_C);
		menu.setMnemonic(KeyEvent.VK_M);
		windows.setMnemonic(KeyEvent.VK_W);
		// Custom takes U because C already belongs to Components.
		custom.setMnemonic(KeyEvent.VK_U);

		// Create Menuitems
		JMenuItem labelItem = new JMenuItem("JLabel", KeyEvent.VK_L);
		// A second constructor argument sets the item's mnemonic inside its own menu. So VK_C here
		// does not clash with the Components menu's C, and VK_M and VK_W below do not clash with
		// the Menu and Windows menus.
		JMenuItem buttonItem = new JMenuItem("JButton", KeyEvent.VK_B);
		JMenuItem buttonHtmlItem = new JMenuItem("JButton (HTML)", KeyEvent.VK_H);
		JMenuItem scrollpaneItem = new JMenuItem("Scrolling", KeyEvent.VK_S);
		JMenuItem textComponentsItem = new JMenuItem("JTextComponents", KeyEvent.VK_T);
		JMenuItem checkboxItem = new JMenuItem("JCheckBox", KeyEvent.VK_C);
		JMenuItem radiobuttonItem = new JMenuItem("JRadioButton", KeyEvent.VK_R);
		JMenuItem componentItem = new JMenuItem("JComponent");
		JMenuItem listItem = new JMenuItem("ListDemo");
		JMenuItem listItem2 = new JMenuItem("ListDialog");
		JMenuItem tabbedPaneItem = new JMenuItem("JTabbedPane");
		JMenuItem sliderItem = new JMenuItem("JSlider");
		JMenuItem spinnerItem = new JMenuItem("JSpinner");
		JMenuItem splitPaneItem = new JMenuItem("JSplitPane");
		JMenuItem progressItem = new JMenuItem("JProgressBar");
		JMenuItem treeItem1 = new JMenuItem("TreeDemo");
		JMenuItem treeItem2 = new JMenuItem("TreeIconDemo");
		JMenuItem treeItem3 = new JMenuItem("TreeIconDemo2");
		JMenuItem treeItem4 = new JMenuItem("TreeInvisibleRootDemo");
		JMenuItem toolbarItem = new JMenuItem("JToolBar");
		JMenuItem tableItem1 = new JMenuItem("TableDemo");
		JMenuItem tableItem2 = new JMenuItem("TableDialogEditDemo");
		JMenuItem tableItem3 = new JMenuItem("TableFilterDemo");
		JMenuItem tableItem4 = new JMenuItem("TableFTFEditDemo");
		JMenuItem tableItem5 = new JMenuItem("TableRenderDemo");
		JMenuItem tableItem6 = new JMenuItem("TableSelectionDemo");
		JMenuItem tableItem7 = new JMenuItem("TableSortDemo");
		JMenuItem tableItem8 = new JMenuItem("TableToolTipsDemo");
		JMenuItem tableItem9 = new JMenuItem("TableWithDefaultModel");
		JMenuItem comboboxItem1 = new JMenuItem("ComboBoxDemo");
		JMenuItem comboboxItem2 = new JMenuItem("ComboBoxDemo2");
		JMenuItem comboboxItem3 = new JMenuItem("ComboBoxDemo CustomRenderer");
		JMenuItem customComboboxItem = new JMenuItem("CustomComboBoxDemo");
		JMenuItem fileChooserItem = new JMenuItem("JFileChooser");
		JMenuItem colorChooserItem = new JMenuItem("JColorChooser");
		JMenuItem swtInAWT = new JMenuItem("SWTinAWT");
		JMenuItem swtInSwing = new JMenuItem("SWTinSwing");
		JMenuItem specialGlassPane = new JMenuItem("SpecialGlassPane");
		JMenuItem frameItem = new JMenuItem("JFrame", KeyEvent.VK_F);
		JMenuItem dialogItem = new JMenuItem("JDialog", KeyEvent.VK_D);
		JMenuItem dialogWithMenuItem = new JMenuItem("JDialog (with JMenu)", KeyEvent.VK_M);
		JMenuItem frameWithMenuItem = new JMenuItem("JFrame (with JMenu)");
		JMenuItem internalFrameItem = new JMenuItem("JInternalFrame");
		JMenuItem awtWindowItem = new JMenuItem("java.awt.Window", KeyEvent.VK_W);
		JMenuItem dialogWithInvisibleParentItem = new JMenuItem("JDialog with invisible parent");
		JMenuItem frameWithInvisibleParentItem = new JMenuItem("Frame with invisible parent");
		JMenuItem clickItem = new JMenuItem("ClickTest");

		// These three items, together with the look-and-feel submenu and ClickTest, make up the
		// Custom menu.
		JMenuItem embeddedSwt = new JMenuItem("Embedded SWT");
		JMenuItem mysteriousMenubar = new JMenuItem("Mysterious MenuBar");
		JMenuItem securityManagerInstaller = new JMenuItem("Install own Security Manager");

		// Each submenu groups the variants of one component and is filled before it is attached to
		// the Components menu.
		JMenu comboboxMenu = new JMenu("JComboBox");
		comboboxMenu.add(comboboxItem1);
		comboboxMenu.add(comboboxItem2);
		comboboxMenu.add(comboboxItem3);
		comboboxMenu.add(customComboboxItem);

		JMenu listMenu = new JMenu("JList");
		listMenu.add(listItem);
		listMenu.add(listItem2);

		JMenu treeMenu = new JMenu("JTree");
		treeMenu.add(treeItem1);
		treeMenu.add(treeItem2);
		treeMenu.add(treeItem3);
		treeMenu.add(treeItem4);

		JMenu tableMenu = new JMenu("JTable");
		tableMenu.add(tableItem1);
		tableMenu.add(tableItem2);
		tableMenu.add(tableItem3);
		tableMenu.add(tableItem4);
		tableMenu.add(tableItem5);
		tableMenu.add(tableItem6);
		tableMenu.add(tableItem7);
		tableMenu.add(tableItem8);
		tableMenu.add(tableItem9);

		componentsMenu.add(labelItem);
		componentsMenu.add(buttonItem);
		componentsMenu.add(buttonHtmlItem);
		componentsMenu.add(scrollpaneItem);
		componentsMenu.add(textComponentsItem);
		componentsMenu.add(checkboxItem);
		componentsMenu.add(radiobuttonItem);
		componentsMenu.add(componentItem);
		// The separator splits the single-item demos above from the submenus and the remaining
		// demos below.
		componentsMenu.addSeparator();
		componentsMenu.add(comboboxMenu);
		componentsMenu.add(listMenu);
		componentsMenu.add(treeMenu);
		componentsMenu.add(tabbedPaneItem);
		componentsMenu.add(sliderItem);
		componentsMenu.add(spinnerItem);
		componentsMenu.add(progressItem);
		componentsMenu.add(splitPaneItem);
		componentsMenu.add(toolbarItem);
		componentsMenu.add(tableMenu);
		componentsMenu.add(fileChooserItem);
		componentsMenu.add(colorChooserItem);
		componentsMenu.add(swtInAWT);
		componentsMenu.add(swtInSwing);
		componentsMenu.add(specialGlassPane);
		// Bar order is the four menus first, then the search field panel last.
		add(componentsMenu);
		add(menu);
		add(windows);
		add(custom);
		add(createSearchField());

		windows.add(frameItem);
		windows.add(dialogItem);
		windows.add(dialogWithMenuItem);
		windows.add(frameWithMenuItem);
		windows.add(internalFrameItem);
		windows.add(awtWindowItem);
		windows.add(dialogWithInvisibleParentItem);
		windows.add(frameWithInvisibleParentItem);

		// The look-and-feel submenu is built once, here, and marks as selected whichever installed
		// look and feel is active at construction.
		custom.add(createLookAndFeelMenu());
		custom.add(clickItem);
		custom.add(embeddedSwt);
		custom.add(mysteriousMenubar);
		custom.add(securityManagerInstaller);

		// Most listeners below build a new demo panel on every click and pass it to
		// showPanelInDialog, so each opening starts from fresh panel state.
		clickItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("Click test", new ClickTest());
			}
		});

		embeddedSwt.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent event)
			{
				// The SWT demo frame is constructed in a task queued on the event dispatch thread,
				// so it is built after this action event has finished.
				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						final JFrame frame = new SwtDemo();
						// Centered against the parent. With a parent of 800x600 and a frame of
						// 300x200, the location is ((800-300)/2, (600-200)/2) = (250, 200). A
						// frame larger than the parent gets negative coordinates.
						frame.setLocation((MainMenubar.this.parent.getWidth() - frame.getWidth()) / 2,
																(MainMenubar.this.parent.getHeight() - frame.getHeight()) / 2);
					}
				});
			}
		});

		awtWindowItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// A bare AWT Window owned by the main frame has no title bar, so the Close button
				// added below is its dismiss control.
				final Window window = new Window(MainMenubar.this.owner);
				window.setSize(100, 100);
				// Centering uses the fixed 100 from setSize rather than getWidth, so the two
				// numbers must change together. A parent 800 wide gives x = 350.
				window.setLocation((MainMenubar.this.parent.getWidth() - 100) / 2,
																(MainMenubar.this.parent.getHeight() - 100) / 2);
				window.setAlwaysOnTop(true);
				window.setVisible(true);

				final Button closeBtn = new Button("Close");
				closeBtn.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(final ActionEvent event)
					{
						window.dispose();
					}
				});
				// The button is added after setVisible(true), so the window is validated again to
				// lay it out.
				window.add(closeBtn);
				window.validate();
			}
		});

		dialogWithInvisibleParentItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// This dialog is never made visible. It exists only as the owner of the child
				// dialog.
				final JDialog invisibleDialog = new JDialog(MainMenubar.this.owner);
				invisibleDialog.setName("Invisible Dialog");

				final JDialog childDialog = new JDialog(invisibleDialog);
				childDialog.setName("Child of Invisible Dialog");
				childDialog.setSize(100, 100);
				// setVisible on a non-modal dialog returns at once, so the listener and close
				// operation below are attached while the child is already showing.
				childDialog.setVisible(true);
				childDialog.addWindowListener(new WindowAdapter()
				{

					@Override
					public void windowClosing(final WindowEvent evt)
					{
						Window w = evt.getWindow();
						// Without an owner there is nothing to dispose, so the listener is then
						// left in place.
						if (w != null && w.getOwner() != null)
						{
							Window invisibleParent = w.getOwner();
							// The child's owner is the invisible dialog, and that dialog's owner
							// is the main frame. The invisible dialog is disposed so it is not
							// left behind in the main frame once the child closes.
							invisibleParent.dispose();
							// The listener removes itself, so its cleanup runs at most once per
							// child.
							w.removeWindowListener(this);
						}
					}
				});
				// DISPOSE_ON_CLOSE disposes the child itself, while the listener above disposes
				// only its invisible owner.
				childDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			}
		});

		frameWithInvisibleParentItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// The AWT Frame is shown and hidden right away, so it has been displayed once but
				// is hidden when its child dialog appears.
				final Frame invisible = new Frame("I am invisible!");
				Window child = new Dialog(invisible, "Dialog with invisible parent");
				child.setSize(100, 100);
				child.add(new Button("Hello"));
				invisible.setVisible(true);
				invisible.setVisible(false);
				child.setVisible(true);
				// AWT Dialog has no close operation of its own. Disposing the hidden owner here
				// also disposes the windows it owns, and that is what closes this dialog.
				child.addWindowListener(new WindowAdapter()
				{
					@Override
					public void windowClosing(final WindowEvent evt)
					{
						Window w = evt.getWindow();
						if (w != null && w.getOwner() != null)
						{
							Window invisibleParent = w.getOwner();
							invisibleParent.dispose();
							w.removeWindowListener(this);
						}
					}
				});
			}
		});

		// Panel demos each build their panel and pass it with a title. The title also becomes the
		// dialog's component name.
		labelItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JLabel", new LabelDemo());
			}
		});

		buttonItem.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JButton", new ButtonDemo());
			}
		});

		buttonHtmlItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JButton (HTML)", new ButtonHtmlDemo());
			}
		});

		scrollpaneItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("Scrolling", new ScrollDemo());
			}
		});

		// Some demos open their own top-level windows through static methods instead of going
		// through showPanelInDialog.
		frameItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				FrameDemo2.createAndShowGUI();
			}
		});

		textComponentsItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				TextSamplerDemo.createAndShowGUI();
			}
		});

		dialogItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// DialogDemo is given the owner frame when it is constructed, unlike the other
				// panel demos.
				showPanelInDialog("JDialog", new DialogDemo(MainMenubar.this.owner));
			}
		});

		dialogWithMenuItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				DialogDemo.showDialogWithMenu(MainMenubar.this.owner, true);
			}
		});

		frameWithMenuItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				FrameDemo.showFrameWithMenu(MainMenubar.this.owner, true);
			}
		});

		checkboxItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JCheckBox", new CheckBoxDemo());
			}
		});

		radiobuttonItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JRadioButton", new RadioButtonDemo());
			}
		});

		componentItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JComponent", new ComponentDemo());
			}
		});

		listItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JList", new ListDemo());
			}
		});

		listItem2.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				ListDialogRunner.createAndShowGUI();
			}
		});

		tabbedPaneItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// The menu lists this as JTabbedPane, but the dialog title and name are
				// TabComponentsDemo.
				showPanelInDialog("TabComponentsDemo", new TabComponentsDemo());
			}
		});

		treeItem1.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// All four tree variants share the title JTree, and so the same dialog name. The
				// table demos share JTable in the same way, and most combo box demos share
				// JCombobox.
				showPanelInDialog("JTree", new TreeDemo());
			}
		});

		treeItem2.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTree", new TreeIconDemo());
			}
		});

		treeItem3.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTree", new TreeIconDemo2());
			}
		});

		treeItem4.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTree", new TreeInvisibleRootDemo());
			}
		});

		toolbarItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JToolBar", new ToolBarDemo2());
			}
		});

		tableItem1.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTable", new TableDemo());
			}
		});

		tableItem2.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTable", new TableDialogEditDemo());
			}
		});

		tableItem3.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTable", new TableFilterDemo());
			}
		});

		tableItem4.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTable", new TableFTFEditDemo());
			}
		});

		tableItem5.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTable", new TableRenderDemo());
			}
		});

		tableItem6.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTable", new TableSelectionDemo());
			}
		});

		tableItem7.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTable", new TableSortDemo());
			}
		});

		tableItem8.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTable", new TableToolTipsDemo());
			}
		});

		tableItem9.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JTable", new TableWithDefaultModel());
			}
		});

		sliderItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// The animation is started before the panel is shown. showPanelInDialog blocks on
				// the modal dialog, so anything placed after it would run only once the dialog
				// closes.
				SliderDemo2 sliderDemo = new SliderDemo2();
				sliderDemo.startAnimation();
				showPanelInDialog("JSlider", sliderDemo);
			}
		});

		spinnerItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JSpinner", new SpinnerDemo3(true));
			}
		});

		splitPaneItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				SplitPaneDemo2.createAndShowGUI();
			}
		});

		internalFrameItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				InternalFrameDemo.createAndShowGUI();
			}
		});

		comboboxItem1.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JCombobox", new ComboBoxDemo());
			}

		});

		comboboxItem2.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JCombobox", new ComboBoxDemo2());
			}

		});

		comboboxItem3.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JCombobox with CustomRenderer", new ComboBoxCustomRendererDemo());
			}

		});

		customComboboxItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JCombobox", new CustomComboBoxDemo());
			}

		});

		progressItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JProgressBar", new ProgressMonitorDemo());
			}

		});

		mysteriousMenubar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// The frame is made visible first and then centered against the parent, using the
				// same formula as the SWT frame.
				MenuBarDemo menubardemo = new MenuBarDemo();
				menubardemo.setVisible(true);
				menubardemo.setLocation((MainMenubar.this.parent.getWidth() - menubardemo.getWidth()) / 2,
						(MainMenubar.this.parent.getHeight() - menubardemo.getHeight()) / 2);
			}
		});

		securityManagerInstaller.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// Installs a security manager for the whole JVM. From then on, showPanelInDialog
				// replaces it with a new one each time it opens a panel.
				System.setSecurityManager(new RMISecurityManager());
			}
		});

		fileChooserItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JFileChooser", new FileChooserDemo());
			}
		});

		colorChooserItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				showPanelInDialog("JColorChooser", new ColorChooserDemo());
			}
		});

		swtInAWT.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// SWTinAWTDemo and SWTinSwingDemo have no import, so they are resolved from this
				// class's own package.
				SWTinAWTDemo.run();
			}
		});

		swtInSwing.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				SWTinSwingDemo.run();
			}
		});

		specialGlassPane.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// The dialog is assembled like the one in showPanelInDialog, but SpecialGlassPane
				// is the dialog itself and no demo panel goes in the center. It refers to owner
				// directly rather than through MainMenubar.this.
				final SpecialGlassPane dialog = new SpecialGlassPane(owner, "Special Glass Pane", true);
				dialog.setName("SpecialGlassPane");
				dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				JPanel contentPane = (JPanel) dialog.getContentPane();
				contentPane.setLayout(new BorderLayout());

				final JButton closeBtn = new JButton("Close");
				closeBtn.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(final ActionEvent ae)
					{
						dialog.dispose();
					}
				});

				JPanel pn = new JPanel(new BorderLayout());
				pn.add(closeBtn, BorderLayout.EAST);
				contentPane.add(pn, BorderLayout.SOUTH);
				contentPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 11, 11));
				dialog.pack();
				dialog.setVisible(true);
			}
		});
	}

	public List<JMenu> getTopLevelMenus()
	{
		// Returns the field itself, not a copy, so callers can change the list. Such changes do
		// not add or remove menus on the bar.
		return topLevelMenus;
	}

	/**
	 * Wraps the SearchField at the EAST edge of a BorderLayout panel, where it keeps its preferred
	 * width. setOpaque(false) lets the menu bar's background show around it.
	 */
	private JPanel createSearchField()
	{
		JPanel searchField = new JPanel(new BorderLayout());
		searchField.setOpaque(false);
		searchField.add(new SearchField(this.owner), BorderLayout.EAST);
		return searchField;
	}

	/**
	 * Shared path for panel demos. It renews any installed security manager, wraps the panel in a
	 * modal dialog owned by owner with a Close button at the bottom right, and shows it. Because
	 * the dialog is modal, the call returns only after the dialog is closed.
	 */
	private void showPanelInDialog(final String title, final JPanel panel)
	{
		try
		{
			// Showing a panel installs no security manager of its own; it only renews one that
			// was chosen already (--useSecurityManager or the Custom menu). Replacing it may be
			// refused, so the refusal is caught, and the dialog is shown under the manager in place.
			if (System.getSecurityManager() != null)
			{
				System.setSecurityManager(new RMISecurityManager());
			}
		}
		catch (AccessControlException e1)
		{
			// replacing the security manager is not permitted; carry on without it
		}

		// The title doubles as the component name, so demos that share a title produce dialogs
		// with the same name.
		final JDialog dialog = new JDialog(this.owner, title, true);
		dialog.setName(title);
		// Both the window's close control and the Close button dispose the dialog, so a new dialog
		// is built on every call.
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// The cast relies on JDialog's default content pane being a JPanel. A content pane of
		// another type would throw ClassCastException here.
		JPanel contentPane = (JPanel) dialog.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(panel, BorderLayout.CENTER);

		final JButton closeBtn = new JButton("Close");
		closeBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				dialog.dispose();
			}
		});

		// The Close button sits at EAST in its own row panel. The row spans the dialog's width
		// while the button keeps its preferred size at the right.
		JPanel pn = new JPanel(new BorderLayout());
		pn.add(closeBtn, BorderLayout.EAST);
		contentPane.add(pn, BorderLayout.SOUTH);
		// Empty border of 10 top, 10 left, 11 bottom and 11 right pixels around everything in the
		// content pane.
		contentPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 11, 11));
		// pack sizes the dialog to the panel's preferred size plus the button row and border. It
		// must come before setVisible, which blocks until the dialog closes.
		dialog.pack();
		dialog.setVisible(true);
	}

	/**
	 * Switches the global look and feel by class name and refreshes only this menu bar's component
	 * tree, then repacks owner so its size fits the new UI. Other open windows are not updated by
	 * this method.
	 */
	private void changeLookAndFeel(final String lnfClassName)
	{
		try
		{
			UIManager.setLookAndFeel(lnfClassName);
			SwingUtilities.updateComponentTreeUI(this);

			if (this.owner != null)
			{
				this.owner.pack();
			}
		}
		catch (Exception e)
		{
			// Any failure, such as a class missing from the classpath or a look and feel
			// unsupported on this platform, is printed and then reported in a message dialog
			// parented to this bar.
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "Failed to switch to L&F " + lnfClassName + ": " + e.getMessage());
		}
	}

	/**
	 * Each item captures its class name and applies it on click. The caller adds the item to a
	 * ButtonGroup so that only one look-and-feel item is selected at a time.
	 */
	private JRadioButtonMenuItem createLnF(final String lnfName, final String lnfClassName)
	{
		JRadioButtonMenuItem item = new JRadioButtonMenuItem(lnfName);
		item.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				changeLookAndFeel(lnfClassName);
			}
		});

		return item;
	}

	private JMenu createLookAndFeelMenu()
	{
		JMenu menu = new JMenu("Look and Feel");

		String currentLnFClassName = "";
		LookAndFeel currentLookAndFeel = UIManager.getLookAndFeel();
		// Only the active look and feel's class name is kept, and only so that its radio item can
		// be marked selected below.
		if (currentLookAndFeel != null)
		{
			currentLnFClassName = currentLookAndFeel.getClass().getName();
		}

		UIManager.LookAndFeelInfo[] installedLookAndFeels = UIManager.getInstalledLookAndFeels();

		JRadioButtonMenuItem item;
		ButtonGroup group = new ButtonGroup();
		for (UIManager.LookAndFeelInfo lnfInfo : installedLookAndFeels)
		{
			item = createLnF(lnfInfo.getName(), lnfInfo.getClassName());
			// Marks as selected the installed entry whose class name equals the active one. The
			// others stay unselected.
			item.setSelected(currentLnFClassName.equals(lnfInfo.getClassName()));
			menu.add(item);
			group.add(item);
		}

		// An extra look and feel outside the installed list, addressed by its fully qualified
		// class name and never preselected. If that class cannot be loaded, choosing it reaches
		// the error path in changeLookAndFeel.
		item = createLnF("Napkin", "net.sourceforge.napkinlaf.NapkinLookAndFeel");
		menu.add(item);
		group.add(item);
		menu.addSeparator();

		// The checkbox sets the default decoration only for frames and dialogs created afterwards.
		// Windows already open keep their current decorations.
		final JCheckBoxMenuItem cb = new JCheckBoxMenuItem("lookAndFeelDecorated");
		cb.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				// The same checkbox state is applied to both JFrame and JDialog, so newly created
				// frames and dialogs always agree.
				JFrame.setDefaultLookAndFeelDecorated(cb.isSelected());
				JDialog.setDefaultLookAndFeelDecorated(cb.isSelected());
			}
		});

		menu.add(cb);

		return menu;
	}
}
