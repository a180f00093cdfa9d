/*
 * Pairs a 0 to 30 frames-per-second slider, starting at 15, with a label that counts frames. A
 * timer increments the count, and the slider's listener converts each value into a delay in
 * milliseconds, or stops the timer at 0. The timer starts through startAnimation or any non-zero
 * slider change.
 */
package components;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A frames-per-second slider sets the speed of a frame counter; 0 pauses it.
 */
public class SliderDemo2 extends JPanel {
    private static final long serialVersionUID = 1L;

    private final JLabel frame = new JLabel("Frame 0", JLabel.CENTER);
    private final JSlider slider = new JSlider(0, 30, 15);
    /**
     * The initial delay, 1000 / 15 = 66 ms, matches the slider's starting value of 15.
     */
    private final Timer timer = new Timer(1000 / 15, new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            // frames is an instance field, so the listener can use it even though it is declared
            // below. It starts at 0, so the first tick shows "Frame 1".
            frame.setText("Frame " + ++frames);
        }
    });
    private int frames;

    public SliderDemo2() {
        super(new BorderLayout());
        slider.setBorder(BorderFactory.createTitledBorder("Frames per second"));
        slider.setMajorTickSpacing(10);
        slider.setPaintLabels(true);
        slider.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                if (slider.getValue() == 0) {
                    timer.stop();
                } else {
                    // This is integer division: 30 gives 33 ms and 7 gives 142 ms. The zero case
                    // is handled above, so there is no division by zero.
                    timer.setDelay(1000 / slider.getValue());
                    // restart applies the new delay at once and also restarts a timer that was
                    // stopped at 0.
                    timer.restart();
                }
            }
        });
        add(slider, BorderLayout.NORTH);
        add(frame);
    }

    public void startAnimation() {
        timer.start();
    }
}
