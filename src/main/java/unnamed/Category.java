/*
 * Four categories, each with an id, a description key, a text color and a background color. Module
 * orders by the id, draws text in the color, and resolves the key through StringMapper for
 * display.
 */
package unnamed;

import java.awt.Color;

public enum Category {

    /**
     * Ids follow declaration order 0 to 3, which fromId and sortScore rely on.
     */
    CM(0, "YzhmNWE3Mjk1OWZkMTZkMDdmZTg2ZjNhZjBlMTQ4MGNkYzJhZGY0", Color.white, new Color(0, 0, 0, 151)),
    RA(1, "YzYyMTMxZGE1ZGViMmM1MDZjYWVmMmZhN2FkNjgwNjE1", new Color(35, 248, 255), new Color(0, 106, 255, 151)),
    LE(2, "NGI1MzM5YjViMGU1MDBjYzcwZmQwNzk5N2I3ZjYyMzk1NDZk", new Color(225, 0, 255), new Color(149, 0, 255, 151)),
    EP(3, "MTQwMmIzZTViNWNiZmQyNDFiYzMyZmE3NDE4NTUxMTE0ODkwMWRi", new Color(255, 203, 0), new Color(255, 87, 0, 151));

    private int id;
    private String descriptionKey;
    private Color color;
    private Color background;

    Category(int id, String descriptionKey, Color color, Color background) {
        this.id = id;
        this.descriptionKey = descriptionKey;
        this.color = color;
        this.background = background;
    }

    /**
     * Linear search over values; returns null for an id matching no category.
     */
    public static Category fromId(int id) {
        for (Category category : Category.values()) {
            if (category.getId() == id)
                return category;
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public Color getColor() {
        return color;
    }

    public Color getBackground() {
        return background;
    }
}
