// Stand-in for the game's ActionResult: the outcome of a use and the stack it leaves in the hand.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
        this.result = result;
    }

    public static <T> ActionResult<T> newResult(EnumActionResult type, T result) {
        return new ActionResult<>(type, result);
    }

    public EnumActionResult getType() {
        return type;
    }

    public T getResult() {
        return result;
    }
}
