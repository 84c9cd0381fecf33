/*
 * Declares a final implementation of Gna for YS with no members.
 */
package unnamed;

public final class PassthroughFactory implements Gna<YS> {
}
