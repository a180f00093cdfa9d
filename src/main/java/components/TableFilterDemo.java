/*
 * Sorts the sample table through a row sorter whose filter is rebuilt from the field's text on
 * every document change, and updates a label with the number of rows left. Text that is not a
 * valid regular expression leaves the previous filter and count in place.
 */
package components;

import java.awt.BorderLayout;
import java.util.regex.PatternSyntaxException;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * The sample table filtered by the regular expression typed in a field; a label counts the rows
 * shown.
 */
public class TableFilterDemo extends TableDemo {
    private static final long serialVersionUID = 1L;
    /**
     * Field initializers run after the TableDemo constructor, so table already exists when the
     * sorter is built on its model.
     */
    private final TableRowSorter<TableModel> sorter = new TableRowSorter<>(table.getModel());
    private final JTextField field = new JTextField();
    private final JLabel status = new JLabel();

    public TableFilterDemo() {
        table.setRowSorter(sorter);
        // Insert, remove and attribute changes all refilter, so each keystroke updates the view.
        field.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                filter();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                filter();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                filter();
            }
        });
        add(field, BorderLayout.NORTH);
        add(status, BorderLayout.SOUTH);
        // Runs once with empty text, which matches every row, so the label reads "Rows: 5" before
        // anything is typed.
        filter();
    }

    private void filter() {
        try {
            // With no column indexes, a row passes if the pattern is found in any of its cells.
            // For example, "Ch" keeps only the Chess row, and the count becomes "Rows: 1".
            // getRowCount counts view rows after filtering.
            sorter.setRowFilter(RowFilter.regexFilter(field.getText()));
            status.setText("Rows: " + table.getRowCount());
        } catch (PatternSyntaxException e) {
            // an unfinished expression keeps the last filter
        }
    }
}
