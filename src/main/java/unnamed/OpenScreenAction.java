/*
 * Opens the target link's destination through the shared navigator in mode 2.
 */
package unnamed;

final class OpenScreenAction implements Action {
  private final LinkItem target;

  OpenScreenAction(LinkItem target) {
    this.target = target;
  }

  public final void execute() {
    Navigator.getInstance().open(target.destination, 2);
  }
}
