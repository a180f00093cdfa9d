package components;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * An editable pet combo box whose list shows each pet with its picture.
 */
public class CustomComboBoxDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public CustomComboBoxDemo() {
        JComboBox<String> pets = new JComboBox<>(RadioButtonDemo.PETS);
        pets.setEditable(true);
        // The renderer draws the popup list, while the editable field shows plain text.
        pets.setRenderer(new ComboBoxCustomRendererDemo.PictureRenderer());
        add(pets);
    }
}
