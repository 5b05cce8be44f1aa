/*
 * Keeps a settings record of id|name lines and builds menu items around it. addMenuItems reloads
 * the record, then puts a show item first when entries exist and a save item first when the
 * logged-in user qualifies but is not yet listed. Running an action saves the current user, clears
 * the record, or shows a menu with one item per entry plus a clear item. The parsed entries and
 * the listed flag are static, so every instance shares them.
 */
package unnamed;

import java.util.Vector;

public final class RecentServersAction implements Action {
  private final byte mode;          // -1 = clear, 0 = show menu, 1 = save current
  private static RecentEntry[] entries = null;
  private static String recordText;
  private static boolean currentListed = false;

  private RecentServersAction(byte mode) {
    this.mode = mode;
  }

  public final void execute() {
    if (mode == 1) {
      saveRecent(true);
      return;
    }
    if (mode == -1) {
      entries = null;
      SettingsStore.deleteRecord(Strings.npcLabels[0]);
      main.GameCanvas.showMessage(Strings.npcLabels[4]);
      return;
    }
    // Mode 0 does nothing without entries. entries holds whatever the last saveRecent call loaded.
    if (entries == null || entries.length == 0) {
      return;
    }
    Vector v = new Vector();
    for (int i = 0; i < entries.length; i++) {
      // Labels replace dots with spaces and upper-case the name, so "ab.cd" shows as "AB CD".
      v.addElement(new MenuItem(
          entries[i].name.replace('.', ' ').toUpperCase(),
          new OpenRecentAction(entries[i].id)));
    }
    v.addElement(new MenuItem(Strings.npcLabels[3],
        new RecentServersAction((byte) -1)));
    MenuScreen.getInstance().show(v, 2);
  }

  private static void saveRecent(boolean persist) {
    // A missing or empty record leaves the earlier entries array in place.
    recordText = SettingsStore.load(Strings.npcLabels[0]);
    if (recordText != null && recordText.length() > 0) {
      String[] lines = StringUtil.split(recordText, "\n");
      entries = new RecentEntry[lines.length];
      for (int i = 0; i < lines.length; i++) {
        entries[i] = new RecentEntry(
            Integer.parseInt(StringUtil.split(lines[i], "|")[0]),
            StringUtil.split(lines[i], "|")[1]);
      }
    }
    currentListed = false;
    // Only users with an id above 2000000000 are saved. For anyone else this call only reloads the
    // list.
    if (Session.currentUser == null || Session.currentUser.id <= 2000000000) {
      return;
    }
    if (entries == null || entries.length <= 0) {
      if (persist) {
        String entry = Session.currentUser.id + "|" + ((Player) Session.currentUser).name;
        SettingsStore.save(Strings.npcLabels[0], entry);
        main.GameCanvas.showMessage(Strings.npcLabels[2]);
      }
      return;
    }

    boolean shouldAdd = persist;
    boolean updated = false;
    // Entries are matched by name. A match marks the user as listed and refreshes a changed id
    // instead of adding a duplicate line.
    for (int i = 0; i < entries.length; i++) {
      if (entries[i].name.equals(((Player) Session.currentUser).name)) {
        currentListed = true;
        shouldAdd = false;
        if (entries[i].id != Session.currentUser.id) {
          entries[i].id = Session.currentUser.id;
          updated = true;
        }
        break;
      }
    }
    // Nothing is written unless a line is added or an id changed.
    if (!shouldAdd && !updated) {
      return;
    }

    // The whole record is rebuilt from entries, and the current user is appended as the last line
    // when adding.
    String output = "";
    for (int i = 0; i < entries.length; i++) {
      output = output + entries[i].id + "|" + entries[i].name;
      if (i < entries.length - 1) {
        output = output + "\n";
      }
    }
    if (shouldAdd) {
      output = output + "\n" + Session.currentUser.id + "|" + ((Player) Session.currentUser).name;
    }
    if (!output.equals("")) {
      SettingsStore.save(Strings.npcLabels[0], output);
      if (shouldAdd) {
        main.GameCanvas.showMessage(Strings.npcLabels[1]);
      }
    }
  }

  public static void addMenuItems(Vector items) {
    saveRecent(false);
    if (entries != null && entries.length > 0) {
      items.insertElementAt(new MenuItem(Strings.npcLabels[5],
          new RecentServersAction((byte) 0)), 0);
    }
    if (Session.currentUser != null && Session.currentUser.id > 2000000000 && !currentListed) {
      items.insertElementAt(new MenuItem(Strings.npcLabels[6],
          new RecentServersAction((byte) 1)), 0);
    }
  }
}
