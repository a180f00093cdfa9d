package components;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A picture label larger than the viewport of its scroll pane, so both bars scroll.
 */
public class ScrollDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public ScrollDemo() {
        super(new BorderLayout());
        JLabel picture = new JLabel("Scroll me", LabelDemo.createImageIcon("images/Bird.gif", "Bird"), JLabel.LEFT);
        // TOP keeps the content in the top-left corner instead of centred vertically.
        picture.setVerticalAlignment(JLabel.TOP);
        // At 1000x800, the label is larger than the 300x200 viewport, so both scroll bars appear.
        picture.setPreferredSize(new Dimension(1000, 800));
        JScrollPane scrollPane = new JScrollPane(picture);
        scrollPane.setPreferredSize(new Dimension(300, 200));
        add(scrollPane);
    }
}
