package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * One text per RMS record store of the given name, kept in its first record.
 */
public final class SettingsStore {
	public static String load(String name) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, true);
			// RMS record ids start at 1. Returns null for an empty store or on any error.
			String text = store.getNumRecords() > 0 ? new String(store.getRecord(1), "UTF-8") : null;
			store.closeRecordStore();
			return text;
		} catch (Exception e) {
			return null;
		}
	}

	public static void save(String name, String text) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, true);
			byte[] data = text.getBytes("UTF-8");
			// Record 1 is overwritten once it exists, so the store never holds more than one
			// record.
			if (store.getNumRecords() > 0) {
				store.setRecord(1, data, 0, data.length);
			} else {
				store.addRecord(data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void deleteRecord(String name) {
		try {
			// Removes the whole named store, not just its record.
			RecordStore.deleteRecordStore(name);
		} catch (Exception e) {
			// nothing stored under that name
		}
	}
}
