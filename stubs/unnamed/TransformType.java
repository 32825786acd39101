/*
 * Plain stand-in for the engine's item model transform kinds used in first person.
 */
package unnamed;

public enum TransformType {
    FIRST_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND
}
