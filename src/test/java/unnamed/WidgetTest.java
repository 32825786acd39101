/*
 * Checks that a Slider over 0 to 10 maps a press on its track to a value, stops drags at either
 * end, and ignores a press far off its track.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WidgetTest {

    @Test
    void sliderPressMapsTrackAndDragStopsAtEnds() {
        Slider slider = new Slider(0, 0, 0, 10, 0, false);
        slider.onMousePressed(95, 5, 0);
        assertEquals(5, slider.getValue());
        slider.onMouseDragged(1000, 5, 0, 1);
        assertEquals(10, slider.getValue());
        slider.onMouseDragged(-1000, 5, 0, 1);
        assertEquals(0, slider.getValue());
        slider.onMouseReleased(0, 5, 0);
        assertEquals(0, slider.pollValue());
        // A press at x 500 is off the track, so the value stays 0.
        slider.onMousePressed(500, 5, 0);
        assertEquals(0, slider.getValue());
    }
}
