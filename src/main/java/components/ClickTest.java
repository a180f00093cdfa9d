/*
 * Test panel that reports each mouse click in a bottom info label: which label or panel was hit,
 * whether it was a single, double or multiple click, the local coordinates and the Shift, Alt or
 * AltGr state. The panel itself is the mouse listener for the labels made by the one-argument
 * createLabel and for the panel around the click button. The center area nests a second copy of
 * the north panel, so several labels share the same text.
 */
package components;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ClickTest extends JPanel implements MouseListener {
    private static final long serialVersionUID = 1L;
    private JLabel infoLb = new JLabel("info");
    
    public ClickTest() {
        super(new BorderLayout());
        
        add(infoLb, BorderLayout.SOUTH);
        add(createNorthPanel(), BorderLayout.NORTH);
        add(createCenterPanel(), BorderLayout.CENTER);
        
        setPreferredSize(new Dimension(300, 240));
    }
    
    /**
     * Only labels built here get the listener; the two-argument overload just adds the border.
     */
    private JLabel createLabel(String text) {
        JLabel label = createLabel(text, Color.BLACK);
        label.addMouseListener(this);
        return label;
    }
    
    private JLabel createLabel(String text, Color borderColor) {
        JLabel label = new JLabel(text);
        label.setBorder(BorderFactory.createLineBorder(borderColor));
        return label;
    }
    
    private JPanel createNorthPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        
        panel.add(createLabel("center"), BorderLayout.CENTER);
        panel.add(createLabel("west"), BorderLayout.WEST);
        panel.add(createLabel("east"), BorderLayout.EAST);
        panel.add(createLabel("north"), BorderLayout.NORTH);
        
        panel.setBackground(Color.YELLOW);
        return panel;
    }
    
    private JPanel createCenterPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        
        panel.add(createNorthPanel(), BorderLayout.CENTER);
        panel.add(createButtonPanel(), BorderLayout.WEST);
        panel.add(createLabel("east"), BorderLayout.EAST);
        panel.add(createLabel("north"), BorderLayout.NORTH);
        
        panel.setBackground(Color.CYAN);
        return panel;
    }
    
    private JPanel createButtonPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        
        panel.add(new JButton("click"), BorderLayout.SOUTH);
        // The listener sits on the panel, not on the button, so only clicks on the panel area
        // around the button are reported, under the panel's class name.
        panel.addMouseListener(this);
        
        return panel;
    }
    
    @Override
    public void mouseClicked(MouseEvent e) {
        Component component = e.getComponent();
        String text;
        
        if (component instanceof JLabel) {
            text = ((JLabel)component).getText();
        } else {
            // Non-label sources are named by their class, for example javax.swing.JPanel for the
            // button panel.
            text = component.getClass().getName();
        }
        
        String clickType;
        if (e.getClickCount() == 1) {
            clickType = "Clicked";
        } else if(e.getClickCount() == 2) {
            clickType = "Double-clicked";
        } else {
            // Counts above two are spelled out, so a triple click gives 3 times clicked.
            clickType = e.getClickCount() + " times clicked";
        }
        
        String modifiers = "";
        if (e.isShiftDown()) {
            // Plain assignment works because modifiers is still empty; later keys append, so Shift
            // with Alt gives <Shift><Alt>. Control and Meta are not reported.
            modifiers = "<Shift>";
        }
        if (e.isAltDown()) {
            modifiers += "<Alt>";
        }
        if (e.isAltGraphDown()) {
            modifiers += "<AltGr>";
        }
        
        // Coordinates are relative to the clicked component, giving for example Double-clicked on
        // west (12/5) <Shift>.
        infoLb.setText(clickType + " on " + text + " (" + e.getX() + "/" + e.getY() + ") " + modifiers);
    }
    @Override public void mouseEntered(MouseEvent e) { ; }
    @Override public void mouseExited(MouseEvent e) { ; }
    @Override public void mousePressed(MouseEvent e) { ; }
    @Override public void mouseReleased(MouseEvent e) { ; }
}
