/*
 * Declares a Screen subtype that adds nothing and inherits all Screen behaviour.
 */
package unnamed;

public class BlankScreen extends Screen {
}
