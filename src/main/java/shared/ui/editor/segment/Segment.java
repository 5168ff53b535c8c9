/*
 * A value holder for one line piece: four coordinates set once in the constructor and read through
 * getters, with no drawing logic of its own.
 */
package shared.ui.editor.segment;

/**
 * One straight piece of a stroke, from a start point to a stop point in bitmap coordinates.
 */
public class Segment {
    public float startX;
    public float startY;
    public float stopX;
    public float stopY;

    /**
     * Arguments come in the order start x, start y, stop x, stop y, the same order Canvas.drawLine
     * takes.
     */
    public Segment(float startX, float startY, float stopX, float stopY) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getStopX() {
        return stopX;
    }

    public float getStopY() {
        return stopY;
    }
}
