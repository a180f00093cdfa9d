package components;

/**
 * The three buttons of ButtonDemo with HTML labels.
 */
public class ButtonHtmlDemo extends ButtonDemo {
    private static final long serialVersionUID = 1L;

    public ButtonHtmlDemo() {
        // Text that starts with <html> is drawn as HTML, so <br> splits the label over two lines.
        b1.setText("<html><b>Disable</b><br>middle button</html>");
        b2.setText("<html><i>Middle</i> button</html>");
        b3.setText("<html><b>Enable</b><br>middle button</html>");
    }
}
