/*
 * Collects segments under one colour int, in the order they are added. getPoints returns the list
 * itself, so changes made through it alter the stroke.
 */
package shared.ui.editor.stroke;

import shared.ui.editor.segment.Segment;

import java.util.ArrayList;
import java.util.List;

/**
 * One touch stroke: its colour and the segments drawn while the finger moved.
 */
public class Stroke {
    public int color;
    public List<Segment> segments = new ArrayList<>();

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void addSegment(Segment segment) {
        segments.add(segment);
    }

    public List<Segment> getPoints() {
        return segments;
    }
}
