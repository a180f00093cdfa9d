/*
 * Builds a month spinner over the locale's month names and an unbounded year spinner, both
 * starting at the current date. On each step the month model asks the year model for the
 * neighbouring year. When cycleMonths is set and the list runs off either end, it stores that year
 * and wraps to January or December; otherwise the month stops at the end.
 */
package components;

import java.awt.GridLayout;
import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;

/**
 * A month and a year spinner; when months cycle, passing December or January carries into the
 * year.
 */
public class SpinnerDemo3 extends JPanel {
    private static final long serialVersionUID = 1L;

    public SpinnerDemo3(final boolean cycleMonths) {
        super(new GridLayout(2, 2));
        Calendar now = Calendar.getInstance();
        // The null bounds leave the year unlimited, so its next and previous values are never
        // null.
        final SpinnerNumberModel years = new SpinnerNumberModel(now.get(Calendar.YEAR), null, null, 1);
        // getMonths has a thirteenth entry for calendars with thirteen months, so subList keeps
        // only the first twelve.
        List<String> months = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12);
        SpinnerListModel monthModel = new SpinnerListModel(months) {
            private static final long serialVersionUID = 1L;

            @Override
            public Object getNextValue() {
                // Past December, super returns null, and step turns that into January with the
                // year after the current one.
                return step(super.getNextValue(), 0, years.getNextValue());
            }

            @Override
            public Object getPreviousValue() {
                return step(super.getPreviousValue(), 11, years.getPreviousValue());
            }

            private Object step(Object month, int wrapped, Object year) {
                // Within the list, or when cycling is off, the month is returned unchanged; a null
                // result tells the spinner not to move.
                if (month != null || !cycleMonths) {
                    return month;
                }
                // For example, stepping back from January sets the year to the one before and
                // returns December at index 11.
                years.setValue(year);
                return getList().get(wrapped);
            }
        };
        // Calendar.MONTH is zero-based, matching the list index, so 0 selects January.
        monthModel.setValue(months.get(now.get(Calendar.MONTH)));
        JSpinner yearSpinner = new JSpinner(years);
        // The "#" pattern shows the year without a grouping separator.
        yearSpinner.setEditor(new JSpinner.NumberEditor(yearSpinner, "#"));
        add(new JLabel("Month:"));
        add(new JSpinner(monthModel));
        add(new JLabel("Year:"));
        add(yearSpinner);
    }
}
