/*
 * Each constant carries its colour as text for callers to parse. Example: RED's string becomes an
 * opaque red int for the paint.
 */
package shared.ui.editor.pen;

/**
 * The editor's pen colours, each as a "#RRGGBB" string for Color.parseColor.
 */
public enum PenColor {
    BLACK("#000000"),
    WHITE("#FFFFFF"),
    RED("#FF0000"),
    YELLOW("#FFFF00"),
    GREEN("#00FF00"),
    BLUE("#0000FF"),
    PURPLE("#800080");

    public final String color;

    PenColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
