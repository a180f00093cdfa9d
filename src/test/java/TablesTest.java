/*
 * Tests the table demos under the Components JTable submenu. open builds a new main window, opens
 * the chosen demo, keeps its window in dialog for later lookups, and checks the shared sample
 * data, where row 1 column 2 holds Chess. Most edits run inside one Gui.run block so editor calls
 * and the reads that follow happen together on the event dispatch thread, and edit drives a cell
 * editor as typing and committing would, returning whether the editor accepted the text.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TablesTest {
    /**
     * Set by open and used to search the demo's window for controls outside the table.
     */
    private Container dialog;

    @AfterEach
    void tearDown() {
        Gui.disposeAll();
    }

    private JTable open(String item) {
        // Each call builds its own main window, which tearDown disposes with the rest.
        Gui.click(Gui.item(Gui.edt(MainWindow::new).getJMenuBar(), "Components", "JTable", item));
        dialog = Gui.window("JTable");
        JTable table = Gui.find(dialog, JTable.class);
        assertEquals("Chess", Gui.edt(() -> table.getValueAt(1, 2)));
        return table;
    }

    /**
     * Must run on the event dispatch thread and expects a text field editor at row 0 of the
     * column; when stopCellEditing returns false the editor rejected the text and the model keeps
     * its old value.
     */
    private static boolean edit(JTable table, int column, String text) {
        table.editCellAt(0, column);
        ((JTextField) table.getEditorComponent()).setText(text);
        return table.getCellEditor().stopCellEditing();
    }

    @Test
    void editsTypedColumnsOnly() {
        JTable table = open("TableDemo");
        Gui.run(() -> {
            // Column 1 is expected to be read-only, and column 3 to turn the typed text into an
            // Integer.
            assertFalse(table.editCellAt(0, 1));
            edit(table, 3, "9");
            assertEquals(9, table.getValueAt(0, 3));
        });
    }

    @Test
    void colourDialogStoresColour() {
        JTable table = open("TableDialogEditDemo");
        Gui.run(() -> table.editCellAt(0, 5));
        // Editing column 5 installs a button editor, and clicking it later lets the test find the
        // Pick a Colour dialog.
        Gui.click(Gui.find(table, JButton.class));
        var colours = Gui.find(Gui.window("Pick a Colour"), JColorChooser.class);
        Gui.run(() -> {
            colours.setColor(Color.CYAN);
            // The default button commits the chooser, and the table value is then polled until the
            // colour arrives.
            colours.getRootPane().getDefaultButton().doClick();
        });
        Gui.waitFor(() -> Color.CYAN.equals(table.getValueAt(0, 5)));
    }

    @Test
    void numberEditorRefusesBadInput() {
        JTable table = open("TableFTFEditDemo");
        Gui.run(() -> {
            // A fraction and a value above 100 are both refused, leaving the old value 4, while
            // 100 is accepted, so the upper bound is inclusive.
            for (String bad : new String[] {"1.5", "101"}) {
                assertFalse(edit(table, 3, bad));
                assertEquals(4, table.getValueAt(0, 3));
            }
            edit(table, 3, "100");
            assertEquals(100, table.getValueAt(0, 3));
        });
    }

    @Test
    void badFilterKeepsLastFilter() {
        JTable table = open("TableFilterDemo");
        JTextField field = Gui.find(dialog, JTextField.class);
        Gui.run(() -> {
            field.setText("^[AE]");
            // replaceSelection adds a bracket at the caret, turning the valid pattern into an
            // invalid one; the filter from ^[AE] must stay in force with its two rows.
            field.replaceSelection("[");
            assertEquals(2, table.getRowCount());
        });
        // find fails the test unless a label reads exactly Rows: 2.
        Gui.find(dialog, JLabel.class, l -> l.getText().equals("Rows: 2"));
    }

    @Test
    void comboEditsSport() {
        JTable table = open("TableRenderDemo");
        Gui.run(() -> {
            table.editCellAt(0, 2);
            ((JComboBox<?>) table.getEditorComponent()).setSelectedItem("Judo");
            assertEquals("Judo", table.getValueAt(0, 2));
        });
    }

    @Test
    void chosenModeIsReported() {
        JTable table = open("TableSelectionDemo");
        var modes = Gui.find(dialog, JComboBox.class);
        Gui.run(() -> {
            // Mode index 0 is expected to allow a single cell, so extending from (1,2) to (3,4)
            // leaves only row 3 and column 4 selected.
            modes.setSelectedIndex(0);
            table.changeSelection(1, 2, false, false);
            table.changeSelection(3, 4, false, true);
        });
        Gui.find(dialog, JTextArea.class, a -> a.getText().equals("Rows: [3]\nColumns: [4]"));
    }

    @Test
    void headerClickSorts() {
        JTable table = open("TableSortDemo");
        // The click at (5,5) lands on the header of column 0, which is expected to sort by it so
        // Ada comes first.
        Gui.mouse(table.getTableHeader(), MouseEvent.BUTTON1);
        Gui.waitFor(() -> "Ada".equals(table.getValueAt(0, 0)));
    }

    @Test
    void cellAndHeaderToolTips() {
        JTable table = open("TableToolTipsDemo");
        Gui.run(() -> {
            // The event sits at the left edge of column 3 with y 0, so it lies over row 0 in the
            // table and over column 3 in the header.
            var e = new MouseEvent(table, 0, 0, 0, table.getCellRect(0, 3, true).x, 0, 0, false);
            assertEquals("Kim Lund: 4", table.getToolTipText(e));
            assertEquals("# of Years (Integer)", table.getTableHeader().getToolTipText(e));
        });
    }

    @Test
    void defaultModelEditsNames() {
        JTable table = open("TableWithDefaultModel");
        Gui.run(() -> {
            // The exact class is compared, so a subclass of DefaultTableModel would fail.
            assertEquals(DefaultTableModel.class, table.getModel().getClass());
            edit(table, 0, "Kay");
            assertEquals("Kay", table.getValueAt(0, 0));
        });
    }
}
