/*
 * White BorderLayout panel shared by the applet and the window. A bird image in the center shows a
 * warning dialog when clicked, and a gray hint label at the bottom right opens a context menu on
 * right-click. The popup is built once in the constructor by createContextMenu and reused on every
 * right-click, and the hint turns blue while the mouse is over it.
 */
import components.LabelDemo;
import components.MenuDemo;

import dynamicinvoke.DynamicInvokeWidget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

@SuppressWarnings("serial")
public class MainPanel extends JPanel {
    
    private JPopupMenu contextMenu;

    public MainPanel() {
        super(new BorderLayout());
        setName("MainPanel");
        setBackground(Color.WHITE);

        JPanel pn = new JPanel(new BorderLayout());
        pn.setName("mainSubPanel");
        pn.setOpaque(false);
        
        final JLabel label = new JLabel("<<right-click to open context menu>>");
        label.setForeground(Color.GRAY);
        
        // Must be assigned before the listener below can fire, since mouseClicked reads this
        // field.
        contextMenu = createContextMenu();
        
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Only the third mouse button, usually the right one, opens the menu, which
                // appears at x 0, y 20 relative to the label.
                if (e.getButton() == MouseEvent.BUTTON3) {
                    contextMenu.show(label, 0, 20);
                }
            }
            
            @Override
            public void mouseEntered(MouseEvent e) { label.setForeground(Color.BLUE); }
            @Override
            public void mouseExited(MouseEvent e) { label.setForeground(Color.GRAY); }
        });
        
        pn.add(label, BorderLayout.EAST);
        add(pn, BorderLayout.SOUTH);

        // DynamicInvokeWidget is assignable to JLabel here, so it is used as an ordinary label
        // holding the icon that LabelDemo.createImageIcon returns.
        JLabel bobLabel = new DynamicInvokeWidget(LabelDemo.createImageIcon("images/Bird.gif", ""));
        bobLabel.setName("bobLabel");
        
        bobLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JOptionPane.showMessageDialog(MainPanel.this, "Don't click Bob!");
            }
        });
        add(bobLabel, BorderLayout.CENTER);
    }
    
    private JPopupMenu createContextMenu() {
        JPopupMenu popupMenu = new JPopupMenu();

        JMenuItem item = new JMenuItem("Disabled context menu");
        item.setEnabled(false);
        popupMenu.add(item);

        JMenuItem menuItem = new JMenuItem("Context menu item");
        menuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JOptionPane.showMessageDialog(MainPanel.this, "Menu item selected.");
            }
        });
        popupMenu.add(menuItem);

        // Whatever MenuDemo.createMenu builds for this panel is appended after the two plain
        // items.
        popupMenu.add(MenuDemo.createMenu(this));
        
        return popupMenu;
    }
}
