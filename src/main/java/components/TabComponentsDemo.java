/*
 * Adds one tab per pet showing its picture, and replaces each tab's header with a see-through
 * panel holding the pet's name and an "x" button. Each button removes its own tab by looking up
 * its header panel's current index when clicked.
 */
package components;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A tabbed pane whose tabs show their title and a close button that removes the tab.
 */
public class TabComponentsDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public TabComponentsDemo() {
        super(new BorderLayout());
        final JTabbedPane tabs = new JTabbedPane();
        tabs.setPreferredSize(new Dimension(600, 150));
        for (String pet : RadioButtonDemo.PETS) {
            tabs.addTab(pet, new JLabel(LabelDemo.createImageIcon("images/" + pet + ".gif", pet)));
            final JPanel tab = new JPanel();
            // Not opaque, so the tab's own background and selection look show through around the
            // label and button.
            tab.setOpaque(false);
            JButton close = new JButton("x");
            close.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The index is looked up at click time, not captured, because removals shift
                    // later tabs. For example, after tab 0 goes, the tab that was 2 is now 1.
                    tabs.remove(tabs.indexOfTabComponent(tab));
                }
            });
            tab.add(new JLabel(pet));
            tab.add(close);
            // The tab just added is the last one, so getTabCount() - 1 addresses it.
            tabs.setTabComponentAt(tabs.getTabCount() - 1, tab);
        }
        add(tabs);
    }
}
