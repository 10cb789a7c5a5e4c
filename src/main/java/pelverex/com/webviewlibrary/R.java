package pelverex.com.webviewlibrary;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int errorOrange = 0x7f06007c;
        public static final int errorRed = 0x7f06007d;
        public static final int successGreen = 0x7f060328;
        public static final int white = 0x7f060333;
        public static final int zalert_color = 0x7f060334;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_baseline_circle_notifications_24 = 0x7f0800b3;
        public static final int rounded_layout = 0x7f08014a;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_bold = 0x7f090001;
        public static final int poppins_medium = 0x7f090002;
        public static final int poppins_reg = 0x7f090003;
        public static final int poppins_xtrabold = 0x7f090004;

        private font() {
        }
    }

    public static final class id {
        public static final int pss = 0x7f0a01df;
        public static final int usr = 0x7f0a0282;

        private id() {
        }
    }

    public static final class layout {
        public static final int httpauthlayout = 0x7f0d003b;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int internet_error = 0x7f130075;

        private string() {
        }
    }
}
