/*
 * Frame whose menu bar, holding one menu with a Quit item, is laid out as an ordinary component at
 * the bottom of the content pane.
 */
package components;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class MenuBarDemo extends JFrame {
    
    private static final long serialVersionUID = 1L;

    public MenuBarDemo() {
        super("JMenuBar");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        
        JMenuBar menubar = new JMenuBar();
        JMenu menu = new JMenu("JToolBar");
        menubar.add(menu);
        
        JMenuItem quitItem = new JMenuItem("Quit");
        menu.add(quitItem);
        
        quitItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Disposes only this frame, the same as the close box under DISPOSE_ON_CLOSE;
                // neither ends the program directly.
                dispose();
            }
        });
        
        contentPane.add(menubar, BorderLayout.SOUTH);
        
        setSize(300, 250);
    }
}
