/*
 * Demo panel with three icon buttons in the north that toggle each other and count clicks, and
 * four arrow buttons in the south that name their direction in a status label. The panel itself
 * listens to the left and right buttons, and actionPerformed keeps exactly one of them enabled,
 * with the middle button enabled only while the left one is. createImageIcon loads images relative
 * to this class and yields null when one is missing, and main shows the panel in its own frame on
 * the Swing event thread.
 */
package components;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;

public class ButtonDemo extends JPanel implements ActionListener {
    
    private static final long serialVersionUID = 1L;

    /**
     * b1 disables and b3 re-enables the middle button b2, which has no listener of its own.
     */
    protected JButton b1, b2, b3;
    private JLabel l1, l2;
    /**
     * Click counters for b1 and b3; they start at 0 and only grow, and their values are shown in
     * l1 and l2.
     */
    private int cnt1, cnt2;

    public ButtonDemo() {
        super(new BorderLayout());

        // Add buttons of different kinds to the container
        add(createNorthPanel(), BorderLayout.NORTH);
        add(createSouthPanel(), BorderLayout.SOUTH);
    }

    private JPanel createNorthPanel() {
        // Create icon images to use on buttons
        ImageIcon leftButtonIcon = createImageIcon("images/right.gif");
        ImageIcon middleButtonIcon = createImageIcon("images/middle.gif");
        ImageIcon rightButtonIcon = createImageIcon("images/left.gif");

        b1 = new JButton("Disable middle button", leftButtonIcon);
        b1.setVerticalTextPosition(AbstractButton.CENTER);
        b1.setHorizontalTextPosition(AbstractButton.LEADING); // aka LEFT, for left-to-right locales
        b1.setMnemonic(KeyEvent.VK_D);
        b1.setActionCommand("disable");
        b1.setName("leftButton");
        // Stored as a client property under the key AID, readable through getClientProperty.
        b1.putClientProperty("AID", "LB6666");

        b2 = new JButton("Middle button", middleButtonIcon);
        b2.setVerticalTextPosition(AbstractButton.BOTTOM);
        b2.setHorizontalTextPosition(AbstractButton.CENTER);
        b2.setMnemonic(KeyEvent.VK_M);
        b2.setName("middleButton");
        b2.putClientProperty("AID", "MB8654");

        b3 = new JButton("Enable middle button", rightButtonIcon);
        b3.setMnemonic(KeyEvent.VK_E);
        b3.setActionCommand("enable");
        // Starts disabled because the middle button starts enabled; actionPerformed flips this
        // pair on each click.
        b3.setEnabled(false);
        b3.setName("rightButton");
        b3.putClientProperty("AID", "RB1888");

        //Listen for actions on buttons 1 and 3.
        b1.addActionListener(this);
        b3.addActionListener(this);

        b1.setToolTipText("Click this button to disable the middle button.");
        b2.setToolTipText("This middle button does nothing when you click it.");
        b3.setToolTipText("Click this button to enable the middle button.");

        // Add Components to this container, using the default FlowLayout.
        JPanel panel = new JPanel();
        // l1 and l2 are assigned inside these argument expressions, so they exist before any click
        // can reach actionPerformed.
        panel.add(createButtonPanel(b1, l1 = new JLabel("ClickCnt left: 0")));
        panel.add(b2);
        panel.add(createButtonPanel(b3, l2 = new JLabel("ClickCnt right: 0")));
        l2.setHorizontalAlignment(SwingConstants.RIGHT);
        return panel;
    }

    private static JPanel createButtonPanel(JButton button, JLabel label) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(button, BorderLayout.CENTER);
        panel.add(label, BorderLayout.SOUTH);
        return panel;
    }

    private JPanel createSouthPanel() {
        JPanel panel = new JPanel(new BorderLayout(5,5));
        
        final JLabel statusLabel = new JLabel("---");
        
        // One listener serves all four arrows: it reads the direction back from the button and
        // writes its name, and any other source leaves the label untouched.
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Object source = e.getSource();
                if (source instanceof BasicArrowButton) {
                    // Direction constants are compared one by one; an unknown value keeps the ---
                    // placeholder.
                    int direction = ((BasicArrowButton)source).getDirection();
                    String text = "---";
                    
                    if(direction == SwingConstants.WEST) {
                        text = "West";
                    } else if(direction == SwingConstants.SOUTH) {
                        text = "South";
                    } else if(direction == SwingConstants.EAST) {
                        text = "East";
                    } else if(direction == SwingConstants.NORTH) {
                        text = "North";
                    }
                    
                    statusLabel.setText(text);
                }
            }
        };
        
        BasicArrowButton west = new BasicArrowButton(SwingConstants.WEST);
        BasicArrowButton south = new BasicArrowButton(SwingConstants.SOUTH);
        BasicArrowButton east = new BasicArrowButton(SwingConstants.EAST);
        BasicArrowButton north = new BasicArrowButton(SwingConstants.NORTH);
        
        west.addActionListener(listener);
        south.addActionListener(listener);
        east.addActionListener(listener);
        north.addActionListener(listener);

        panel.add(west, BorderLayout.WEST);
        panel.add(south, BorderLayout.SOUTH);
        panel.add(east, BorderLayout.EAST);
        panel.add(north, BorderLayout.NORTH);
        
        JPanel content = new JPanel(new BorderLayout(5,5));
        content.add(panel, BorderLayout.WEST);
        content.add(statusLabel, BorderLayout.CENTER);
        content.add(new JButton("  \t"), BorderLayout.EAST);
        return content;
    }

    public void actionPerformed(ActionEvent e) {
        // Any command other than disable is treated as the right button's, which works because
        // only b1 and b3 are registered. Example: a left click then a right click gives ClickCnt
        // left: 1 and ClickCnt right: 1, with b1 and b2 enabled again.
        if ("disable".equals(e.getActionCommand())) {
            b2.setEnabled(false);
            b1.setEnabled(false);
            b3.setEnabled(true);
            // Pre-increment shows the count including this click, so the first click prints 1.
            l1.setText("ClickCnt left: " + (++cnt1));
        } else {
            b2.setEnabled(true);
            b1.setEnabled(true);
            b3.setEnabled(false);
            l2.setText("ClickCnt right: " + (++cnt2));
        }
    }

    /** Returns an ImageIcon, or null if the path was invalid. */
    protected static ImageIcon createImageIcon(String path) {
        // A relative path is resolved against this class's package, so images/right.gif is looked
        // up as components/images/right.gif on the class path.
        URL imgURL = ButtonDemo.class.getResource(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            System.err.println("Couldn't find file: " + path);
            // Callers pass the null straight into a JButton, which then shows its text without an
            // icon.
            return null;
        }
    }

    private static void createAndShowGUI() {
        //Create and set up the window.
        JFrame frame = new JFrame("ButtonDemo");
        // Dispose rather than exit, so closing this frame leaves the rest of the program running.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        //Create and set up the content pane.
        ButtonDemo newContentPane = new ButtonDemo();
        newContentPane.setOpaque(true); //content panes must be opaque
        frame.setContentPane(newContentPane);

        //Display the window.
        frame.pack();
        frame.setVisible(true);
    }

    public static void main(String[] args) {
        //Schedule a job for the event dispatch thread:
        //creating and showing this application's GUI.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                createAndShowGUI();
            }
        });
    }
}
