/*
 * Lets a combo box and two check boxes set the table's selection mode and whether rows or columns
 * can be selected, through one listener that reapplies all three settings on any change. A second
 * listener, attached to both the row and the column selection models, writes the selected row and
 * column indexes into a text area.
 */
package components;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The sample table with a choice of selection mode and of row or column selection; a text area
 * reports the selected rows and columns.
 */
public class TableSelectionDemo extends TableDemo {
    private static final long serialVersionUID = 1L;

    public TableSelectionDemo() {
        // The item indexes are the ListSelectionModel mode constants.
        final JComboBox<String> modes = new JComboBox<String>(
                new String[] {"Single", "Single interval", "Multiple interval"});
        // Index 2 is multiple-interval selection, which is also the table's default. Together with
        // row selection on and column selection off, the initial controls match the table, so
        // apply need not run at construction.
        modes.setSelectedIndex(2);
        final JCheckBox rows = new JCheckBox("Row selection", true);
        final JCheckBox columns = new JCheckBox("Column selection");
        ActionListener apply = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Sets the mode on both the row and the column selection model.
                table.setSelectionMode(modes.getSelectedIndex());
                table.setRowSelectionAllowed(rows.isSelected());
                table.setColumnSelectionAllowed(columns.isSelected());
            }
        };
        modes.addActionListener(apply);
        rows.addActionListener(apply);
        columns.addActionListener(apply);
        // Two rows by thirty columns, enough for the two report lines.
        final JTextArea report = new JTextArea(2, 30);
        ListSelectionListener listener = new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // The indexes are view indexes, and the arrays are empty when nothing is selected.
                report.setText("Rows: " + Arrays.toString(table.getSelectedRows()) + "\nColumns: "
                        + Arrays.toString(table.getSelectedColumns()));
            }
        };
        table.getSelectionModel().addListSelectionListener(listener);
        // Column selection lives in the column model's own selection model, so without this only
        // row changes would update the report.
        table.getColumnModel().getSelectionModel().addListSelectionListener(listener);
        JPanel choices = new JPanel();
        choices.add(modes);
        choices.add(rows);
        choices.add(columns);
        add(choices, BorderLayout.NORTH);
        add(report, BorderLayout.SOUTH);
    }
}
