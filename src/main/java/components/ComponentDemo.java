/*
 * Panel stacking two custom-painted components around a button, each drawing two text lines at
 * baselines 15 and 35 inside a 100 by 50 preferred size.
 */
package components;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class ComponentDemo extends JPanel {
    private static final long serialVersionUID = 1L;
    /**
     * Package-visible field that first holds the north component; the constructor later points it
     * at the south one, while the north one stays in the panel.
     */
    JComponent component = new JComponent() {
        @Override
        public void paint(Graphics g) {
            // super.paint first lets the component paint normally, and the text is then drawn over
            // it.
            super.paint(g);
            g.drawString("Hello World", 5, 15);
            g.drawString("some Text", 5, 35);
        }
    };

    public ComponentDemo() {
        super(new BorderLayout());
        
        component.setPreferredSize(new Dimension(100,50));
        add(component, BorderLayout.NORTH);
        
        add(new JButton("Hello World Button"), BorderLayout.CENTER);
        
        component = new JComponent() {
            @Override
            public void paint(Graphics g) {
                super.paint(g);
                g.drawString("New World", 5, 15);
                g.drawString("Hello World", 5, 35);
            }
        };
        component.setPreferredSize(new Dimension(100,50));
        component.setToolTipText("this is a JComponent");
        add(component, BorderLayout.SOUTH);
        
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    }
}
