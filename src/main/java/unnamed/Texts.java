/*
 * Gathers the program's user-facing strings as constants and builds the folder path for resources
 * at the current scale.
 */
package unnamed;

/** The room's strings and the labels of the start screen. */
public final class Texts {
	static final String join = "Vào bàn";
	static final String back = "Trở về";
	static final String refresh = "Làm mới";
	static final String menu = "Menu";
	static final String lobby = "Sảnh chờ";
	static final String passwordPrompt = "Mật khẩu phòng";
	static final String tableNumberPrompt = "Số bàn";
	static final String joinPrompt = "Mật khẩu bàn";
	public static final String pleaseWait = "Xin chờ...";
	static final String connectionLost = "Mất kết nối máy chủ!";
	static final String farm = "Nông trại";
	static final String character = "Nhân vật";
	static final String history = "Lịch sử";
	static final String skill = "Kỹ năng";

	/**
	 * Puts "/x" before the current BaseScreen scale, so a scale of 2 gives "/x2".
	 */
	static String resourcePath() {
		return "/x" + BaseScreen.scale;
	}
}
