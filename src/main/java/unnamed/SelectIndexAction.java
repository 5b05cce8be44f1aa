/*
 * Passes the stored index to the lobby service's selectIndex when run.
 */
package unnamed;

final class SelectIndexAction implements Action {
  private final int index;

  SelectIndexAction(int index) {
    this.index = index;
  }

  public final void execute() {
    LobbyService.getInstance().selectIndex(index);
  }
}
