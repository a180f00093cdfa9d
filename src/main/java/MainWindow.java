/*
 * Stand-alone frame that hosts MainPanel and a MainMenubar at a fixed 550 by 450 size, and whose
 * main can install a security manager before opening it. Closing the frame exits the JVM.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.util.List;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JMenu;

@SuppressWarnings("serial")
public class MainWindow extends JFrame {
    
    private MainMenubar menubar;
    
    public MainWindow() {
        super("Swing Sample Application");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        menubar = new MainMenubar(this, this);
        setJMenuBar(this.menubar);

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(new MainPanel(), BorderLayout.CENTER);
        
        pack();
        setVisible(true);
    }

    @Override
    public void pack() {
        super.pack();
        // Replaces the packed size, so every pack call ends at 550 by 450 whatever the content
        // prefers.
        setSize(550, 450);
    }

    public static void main(String[] args) {
        Locale.setDefault(Locale.US);
        
        for (String arg : args) {
            if ("--useSecurityManager".equalsIgnoreCase(arg)) {
                System.out.println("using Security Manager...");
                SecurityManager securityManager = System.getSecurityManager();
                // An already installed manager is kept, so repeating the flag installs at most
                // one.
                if (securityManager == null) {
                    securityManager = new SecurityManager();
                    System.setSecurityManager( securityManager );
                }
            }
        }
        
        new MainWindow();
    }
    
    /**
     * Hands back the menus the menubar reports as top level.
     */
    public List<JMenu> getMenues() {return menubar.getTopLevelMenus();}
}
