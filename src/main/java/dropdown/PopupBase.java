package dropdown;

/**
 * A control that shows whether its popup is open.
 */
public abstract class PopupBase {

    /**
     * Takes the popup's current state; callers may pass an unchanged one.
     */
    public abstract void setPopupShowing(boolean showing);
}
