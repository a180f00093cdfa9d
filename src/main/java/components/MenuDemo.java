/*
 * Builds a menu holding one item of each kind. Every item is wired to one listener that shows a
 * message, over the given parent, naming the chosen item.
 */
package components;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;

/**
 * A menu of each kind of item: plain, check box, two grouped radio items and a submenu. Choosing
 * an item shows a message that names it.
 */
public class MenuDemo {

    public static JMenu createMenu(final Container parent) {
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Every item is an AbstractButton, so the cast yields its text, for example
                // "Chosen: Radio item 2".
                JOptionPane.showMessageDialog(parent, "Chosen: " + ((AbstractButton) e.getSource()).getText());
            }
        };
        JMenu menu = new JMenu("Menu Demo");
        JMenu submenu = new JMenu("Submenu");
        JMenuItem[] items = {new JMenuItem("Text item"), new JCheckBoxMenuItem("Check box item"),
            new JRadioButtonMenuItem("Radio item 1"), new JRadioButtonMenuItem("Radio item 2"),
            new JMenuItem("Submenu item")};
        // The group makes the two radio items exclusive; the check box item toggles on its own.
        ButtonGroup group = new ButtonGroup();
        group.add(items[2]);
        group.add(items[3]);
        for (JMenuItem item : items) {
            item.addActionListener(listener);
            // items[4] is added to the menu here and then moved into the submenu below, because a
            // component has only one parent. Its listener stays attached.
            menu.add(item);
        }
        submenu.add(items[4]);
        menu.add(submenu);
        return menu;
    }
}
