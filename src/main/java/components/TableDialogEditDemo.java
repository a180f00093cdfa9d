/*
 * Uses a six-column model so the Colour column shows. Its renderer paints each cell's background
 * in the stored colour. ColorEditor's button, placed in the cell, opens a modal colour chooser. OK
 * stores the chosen colour, then editing stops and the table reads that colour back through
 * getCellEditorValue.
 */
package components;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

/**
 * The sample table with its colour column, painted in each colour and edited in a colour chooser.
 */
public class TableDialogEditDemo extends TableDemo {
    private static final long serialVersionUID = 1L;

    public TableDialogEditDemo() {
        super(new JTable(new Model(6)));
        table.setDefaultRenderer(Color.class, new DefaultTableCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void setValue(Object value) {
                // Sets only the background and never any text, so the cell shows a plain swatch
                // instead of Color's toString.
                setBackground((Color) value);
            }
        });
        table.setDefaultEditor(Color.class, new ColorEditor());
    }

    /** A button that opens a colour chooser dialog; its OK button stores the chosen colour. */
    private static class ColorEditor extends AbstractCellEditor
            implements TableCellEditor, ActionListener {
        private static final long serialVersionUID = 1L;
        private final JButton button = new JButton();
        private final JColorChooser chooser = new JColorChooser();
        private final JDialog dialog;
        /**
         * The colour under edit: taken from the cell when editing starts and replaced only when OK
         * is pressed.
         */
        private Color color;

        ColorEditor() {
            // The dialog is modal. The OK listener copies the chooser's colour, and the cancel
            // listener is null, so Cancel leaves color, and thus the cell, unchanged.
            dialog = JColorChooser.createDialog(button, "Pick a Colour", true, chooser,
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            color = chooser.getColor();
                        }
                    }, null);
            button.addActionListener(this);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Starts the chooser on the cell's current colour.
            chooser.setColor(color);
            // A modal dialog blocks here until closed, so editing stops only after OK or Cancel
            // has set the final value.
            dialog.setVisible(true);
            fireEditingStopped();
        }

        @Override
        public Object getCellEditorValue() {
            return color;
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                int row, int column) {
            color = (Color) value;
            // One button serves as the editor for every colour cell; only color changes between
            // edits.
            return button;
        }
    }
}
