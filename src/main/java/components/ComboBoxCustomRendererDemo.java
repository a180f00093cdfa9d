package components;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;

/** A combo box of pets and a tiger without a picture, drawn with their pictures. */
public class ComboBoxCustomRendererDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public ComboBoxCustomRendererDemo() {
        JComboBox<String> animals = new JComboBox<>(RadioButtonDemo.PETS);
        animals.addItem("Tiger");
        animals.setRenderer(new PictureRenderer());
        add(animals);
    }

    static class PictureRenderer extends DefaultListCellRenderer {
        private static final long serialVersionUID = 1L;

        @Override
        public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                boolean selected, boolean focused) {
            super.getListCellRendererComponent(list, value, index, selected, focused);
            setIcon(LabelDemo.createImageIcon("images/" + value + ".gif", (String) value));
            if (getIcon() == null) {
                setText(value + " (no image available)");
            }
            return this;
        }
    }
}
