/*
 * Holds the program's Vietnamese user-interface text as public static constants, including menu
 * labels, progress and result messages, dialog buttons, and help text for the auto-chat,
 * auto-click and other automation features. Two-dimensional tables group related rows, such as
 * image file names beside their labels or in-progress messages beside completion messages, so
 * callers pick an entry by row and index. Several entries are fragments that begin or end with a
 * space, to be joined with a number or name at run time.
 */
package unnamed;

public final class Strings {

    /**
     * Row 0 holds five labels and row 1 holds six, so an index that is valid in one row need not
     * be valid in the other.
     */
    public static final String[][] menuLabels = new String[][]{
        new String[]{"Cây trồng", "Vật nuôi", "Chăm sóc all", "Chăm sóc", "Chức năng khác"},
        new String[]{"Cửa hàng", "Nhà kho", "Nhà bếp", "Gieo hạt lại", "Menu Team", "Tự sướng"}
    };
    public static final String[][] utilityMenuLabels = new String[][]{
        new String[]{"Tiện ích", "Auto chat", "Auto kiss", "Auto click"},
        new String[]{"Sao chép", "Xem giờ", "Thức ăn", "Phòng game", "Đua thú"}
    };
    public static final String farmKey = "farm";
    /**
     * Row 0 pairs four icon file names with the first four labels of row 1 by index, so sauco.png
     * goes with "Diệt sâu cỏ". Labels 4 and 5, watering and tilling, have no icon, and reading row
     * 0 at index 4 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[][] farmActions = new String[][]{
        new String[]{"sauco.png", "bonphan.png", "thuhoach.png", "gieohat.png"},
        new String[]{"Diệt sâu cỏ", "Bón phân", "Thu hoạch", "Gieo hạt", "Tưới nước", "Làm đất"}
    };
    public static final String[][] animalActions = new String[][]{
        new String[]{"choan.png", "chuabenh.png", "thuocbo.png", "ban.png"},
        new String[]{"Cho ăn", "Chữa bệnh", "Thuốc bổ", "Bán"}
    };
    /**
     * Indices 0 to 3 pair an animal icon with its sell label, and index 4 in both rows is the
     * sell-everything action with coin.png.
     */
    public static final String[][] sellActions = new String[][]{
        new String[]{"ga.png", "vit.png", "ca.png", "heo.png", "coin.png"},
        new String[]{"Bán gà", "Bán vịt", "Bán cá", "Bán heo", "Bán tất cả"}
    };
    /**
     * Row 0 is shown while a farm task runs and row 1 when it ends, aligned by index across seven
     * tasks: water, till, sow, pest and weed removal, harvest, fertilise, and care for all.
     * Entries 2 and 5 of row 0 end with a space instead of an ellipsis, so a seed or fertiliser
     * name can follow.
     */
    public static final String[][] farmMessages = new String[][]{
        new String[]{"Đang tưới nước...", "Đang làm đất...", "Đang gieo hạt ",
            "Đang diệt sâu cỏ...", "Đang thu hoạch...", "Đang bón phân ", "Đang chăm sóc tất cả..."},
        new String[]{"Đã tưới nước xong!", "Đã làm đất xong!", "Đã gieo hạt xong!",
            "Đã diệt sâu cỏ xong!", "Đã thu hoạch xong!\nGieo hạt luôn?", "Đã bón phân xong!", "Đã chăm sóc xong!"}
    };
    /**
     * Entry 1 ends with a space so a seed name can follow "Mua thêm giống ", while the other
     * entries are complete buy-more questions.
     */
    public static final String[] stockWarnings = new String[]{
        "Kho đã hết giống!\nVào cửa hàng mua thêm?",
        "Hết giống rồi!\nMua thêm giống ",
        "Hết thuốc trừ sâu rồi!\nBạn có muốn mua thêm?",
        "Hết thuốc diệt cỏ rồi!\nBạn có muốn mua thêm?",
        "Kho đã hết phân bón\nBạn có muốn mua thêm?"
    };
    public static final String[] harvestMessages = new String[]{
        "Cây không có sâu cỏ!",
        "Tất cả cây đều khỏe!",
        "Cây đã đến giờ thu hoạch!\nThu hoạch ngay không?",
        "Không có gì để thu hoạch!",
        "Không có việc để làm!"
    };
    public static final String[] copyMessages = new String[]{
        "Bạn cần phải chỉ vào nhân vật muốn sao chép!",
        "Server không trả lời!\nBạn có muốn thoát không?"
    };
    public static final String harvestPrefix = "Thu hoạc khế ";
    public static final String[] hackMessages = new String[]{
        "Đang hack chờ xíu...",
        "Hack thời gian thu hoạch thành công!",
        "Vừa hack rùi, hack gì nữa!"
    };
    public static final String[][] feedMessages = new String[][]{
        new String[]{"Không đói", "No bụng", "Hết thức ăn", "Chưa hỗ trợ"},
        new String[]{"Đang cho ăn...", "Đã cho ăn xong!", "Không cho ăn\nTất cả đều không đói", "Thức ăn không đủ!\nBạn có muốn mua thêm?"}
    };
    /**
     * Row 0 covers curing in entries 0 to 2 and tonic in entries 3 to 5, and entry 3 ends with a
     * space so more text can follow. Row 1 holds per-illness results and shortage prompts.
     */
    public static final String[][] healMessages = new String[][]{
        new String[]{"Đang chữa bệnh...", "Đã chữa bệnh xong!", "Không con nào bị bệnh\nTất cả đều khỏe",
            "Đang bơm thuốc bổ ", "Đã bơm thuốc bổ xong!", "Tất cả đều khỏe\nKhông cần thuốc bổ"},
        new String[]{"Khỏi tiêu chảy", "Hết thuốc tiêu chảy", "Khỏi cúm", "Hết thuốc cúm",
            "Đã bơm thuốc", "Hết thuốc bổ!\nBạn có muốn mua thêm?", "Không đủ thuốc!\nBạn có muốn mua thêm?"}
    };
    public static final String logoutLabel = "Đăng xuất";
    /**
     * Entries 1 and 2 wrap a count: "Đã bán " + 3 + " con!\nVào cửa hàng mua thêm?" reports three
     * animals sold and offers the shop.
     */
    public static final String[] sellMessages = new String[]{
        "Đang bán chờ xíu...", "Đã bán ", " con!\nVào cửa hàng mua thêm?", "Em còn nhỏ",
        "Bơm thuốc bổ đã", "Bye bye T.T", "Không có gì để bán!"
    };
    /**
     * Button captions by index: 0 agree, 1 OK, 2 yes, 3 no, 4 cancel, 5 on, 6 off.
     */
    public static final String[] buttonLabels = new String[]{
        "Đồng ý", "OK", "Có", "Không", "Hủy", "Bật", "Tắt"
    };
    /**
     * Entry 4 of row 0 says messages are separated by the two literal characters "/n", not a
     * newline, so the sample in entry 5 splits into hihi, haha and hehe. The pause is given in
     * seconds. Row 1 holds the three auto-kiss texts.
     */
    public static final String[][] autoChatLabels = new String[][]{
        new String[]{"AutoChat", "Cài đặt AutoChat", "Đặt nội dung", "Hướng dẫn",
            "Mỗi tin nhắn kết thúc bằng /n\nVí dụ: hihi/nhaha/nhehe\nThời gian nghỉ tính bằng giây",
            "hihi/nhaha/nhehe", "Đã khởi động AutoChat", "AutoChat đã dừng lại",
            "Thời gian nghỉ", "Lưu cài đặt thành công!", "Bộ gõ máy", "Bộ gõ game"
        },
        new String[]{"Cài đặt Auto Kiss", "Đã khởi động Auto Kiss", "Auto Kiss đã dừng lại"
        }
    };
    public static final String[] greetings = new String[]{
        "Dậy sơm thế?", "Chúc buổi sáng tốt lành!", "Trưa rùi kìa",
        "Online vui vẻ!", "Không học bài à =.=", "Không ngủ à?"
    };
    /**
     * Entries 8 and 9, and entries 10 and 11, wrap a count: "Bạn đã trả lời đúng " + 5 + " câu hỏi
     * tiếng Anh !" reports five correct English answers.
     */
    public static final String[] autoReplyMessages = new String[]{
        "Bật auto trả lời", "Tắt auto trả lời", "Bật auto giúp đỡ", "Tắt auto giúp đỡ",
        "Auto trả lời đã khởi động", "Auto trả lời đã dừng lại", "Auto giúp đỡ đã khởi động", "Auto giúp đỡ đã dừng lại",
        "Bạn đã trả lời đúng ", " câu hỏi tiếng Anh !", "Bạn đã trả lời đúng ", " câu hỏi tiếng Việt !"
    };
    public static final String unknownCommandPrefix = "Unknow Command ";
    public static final String changeZoneLabel = "Chuyển khu";
    public static final String changeMapLabel = "Chuyển map";

    static {
        // Built but never used.
        String[] statusMessages = new String[]{
            "No bụng", "Hết bệnh", "Khỏe mạnh", "Có cây trồng được thu hoạch\nGieo hạt luôn không?"
        };
    }

    /**
     * Entry 12 gives the key-sequence syntax as comma-separated keyCode:seconds pairs that loop
     * back to the first pair. For "-3:1,-4:5,-5:0" the sequence is: after 1 s press -3, after 5 s
     * press -4, then press -5 at once, then after 1 s press -3 again. A time of 0 presses
     * immediately, the pause in entry 11 is in milliseconds, and the default toggle key is -10.
     */
    public static final String[] autoClickLabels = new String[]{
        "Cài đặt Auto Click", "Đặt phím", "Mã phím:Thời gian (Nhiều mã cách nhau bằng dấu \",\"):",
        "Quãng nghỉ (mili giây):", "Phím điều khiển (bật/tắt):", "Mã phím:",
        "Ấn phím này sau (giây):", "Lưu", "Hủy", "Lấy mã phím",
        "- Nhấn giữ phím điều khiển đã chọn để Bật hoặc Tắt Auto. Mặc định là phím gọi (-10).",
        "- Quãng nghỉ là thời dừng để chống lag tính bằng mini giây (1s = 1000ms).",
        "- Mã phím:Thời gian - VD: -3:1,-4:5,-5:0 nghĩa là nhấn phím sang trái (-3) sau 1 giây => 5 giây sau thì nhấn sang phải (-4) => rùi ngay lập tức nhấn OK (-5) => 1 giây sau quay lại nhấn sang trái (-3) ...cứ tiếp tục như vậy.",
        "Bằng 0 sẽ ấn ngay khi tới lượt phím này", "Lỗi!", "Không được để trống!", "2.5.0autoclick",
        "Lưu cài đặt AutoClick thành công!", "Nhấn phím để lấy mã...", "Auto Click đã dừng lại!",
        "Có lỗi xảy ra.\nCài đặt AutoClick sai quy tắc!",
        "Có lỗi xảy ra.\nVui lòng kiểm tra lại cài đặt AutoClick!", "AutoClick chưa được cài đặt!",
        "AutoClick đã kích hoạt!", "Cài đặt"
    };
    /**
     * Entry 0 is a lowercase token rather than display text, the same layout used by speedLabels,
     * accLabels and chatModeLabels.
     */
    public static final String[] npcLabels = new String[]{
        "quyetdaik", "Thêm NPC thành công!", "Thêm NPC thành công!", "Xóa D.S NPC", "Danh sách NPC đã bị xóa!", "D.Sách NPC", "Thêm NPC"
    };
    public static final String[] speedLabels = new String[]{
        "modspeed", "Chỉnh tốc độ", "Tốc độ"
    };
    public static final String[] accLabels = new String[]{
        "listacc", "Thêm NV", "Chuyển NV"
    };
    public static final String feedLabel = "Cho ăn mày";
    /**
     * Entry 0 is a count suffix, and entry 2 says auto fishing starts only after standing a few
     * seconds in the ecological area.
     */
    public static final String[] fishMessages = new String[]{
        " con", "Auto câu cá đã kích hoạt!", "Auto câu cá chưa được kích hoạt. Bạn cần ra khu sinh thái đứng vài giây để kích hoạt Auto!", "Auto câu cá đã tắt.\nRa khu sinh thái để kích hoạt lại!", "Tắt AutoFish"
    };
    public static final String[] buyMessages = new String[]{
        "Mua tối đa 99 vật phẩm!", "Số lượng mua quá nhiều!"
    };
    /**
     * Entries 1 to 9 finish a sentence after "Đang auto " (entry 12) or "Bắt đầu " (entry 23), and
     * entry 13 can follow to ask whether to stop. Entries 14 to 22 are the matching short captions
     * in the same order, and entry 24 warns that auto stops on leaving the shopping area.
     */
    public static final String[] jewelLabels = new String[]{
        "Auto Jewel", "bán Kim Cương Xanh!", "bán Ngọc Huyền Bí!", "mua Kim Cương Xanh bằng xu!", "mua Ngọc Huyền Bí bằng xu!",
        "mua Kim Cương Xanh bằng lượng!", "mua Ngọc Huyền Bí bằng lượng!", "ghép Kim Cương Hi Vọng!", "ghép Kim Cương Tím!",
        "đổi Ngọc Huyền Bí bằng điểm chuyên cần!", "Có lỗi xảy ra!", "Dừng", "Đang auto ", "\nBạn có muốn dừng lại không?",
        "Bán K.C.X", "Bán N.H.B", "Mua K.C.X (Xu)", "Mua N.H.B (Xu)", "Mua K.C.X (Lượng)", "Mua N.H.B (Lượng)", "Ghép K.C.H.V", "Ghép K.C.T",
        "Đổi N.H.B", "Bắt đầu ", "\nNếu bạn ra khỏi Khu Mua Sắm auto sẽ tự động dừng lại!", "Đã nạp menu Auto Jewel\nVào menu tiện ích để sử dụng!"
    };
    /**
     * "kcx: +" and "nhb: +" come before a gain count, and "Combo x" comes before a multiplier.
     */
    public static final String[] miscLabels = new String[]{
        "Tắt Auto", "Bật Auto", "Reset bộ đếm", "kcx: +", "nhb: +", "Rương đồ đã đầy!", "Combo x", "Thời gian nghỉ (ms)", "Auto Menu",
        "Thoát phòng game", "Thời gian nghỉ không hợp lệ!", "Thời gian chờ", "Thời gian chờ không hợp lệ!"
    };
    public static final String[] attributeLabels = new String[]{
        "Cấp ", "Máu", "Tấn công", "Phòng thủ", "Tốc độ", "May mắn"
    };
    public static final String[] bonusLabels = new String[]{"Tấn công: +", "Phòng thủ: +"};
    /**
     * Appended after an amount, as in "Giá: " + 500 + " xu".
     */
    public static final String suffix = " xu";
    public static final String priceLabel = "Giá: ";
    public static final String balanceLabel = "Tiền: ";
    public static final String nameLabel = "Tên: ";
    public static final String[] confirmPrompts = new String[]{
        "Mua bằng xu?", "Mua bằng lượng?", "Mua bằng điểm?"
    };
    public static final String commandLabel = "Đóng";
    public static final String statLabel = "Sức mạnh: ";
    public static final String[] dialogTitles = new String[]{"Thông báo", "Lỗi", "Hết vật phẩm"};
    public static final String[] dialogMessages = new String[]{
        "Có lỗi xảy ra!", "Không đủ vật phẩm để chăm sóc!\nVào cửa hàng mua thêm?"
    };

    /**
     * Returns the points suffix to append after a number, such as the value that follows
     * statLabel. Each call returns the same literal.
     */
    public static String statSuffix() {
        return " điểm";
    }

    /**
     * Entries 2 to 4 name the typing methods Telex, VNI and Normal.
     */
    public static final String[] chatModeLabels = new String[]{
        "modchat", "Kiểu gõ TV", "Telex", "Vni", "Normal", "Lưu cài đặt thành công!"
    };

}
