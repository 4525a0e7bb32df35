package pete.android.eskacek;

public final class R {
    public static final class array {
        public static final int cisla=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int rounded_button=0x7f020001;
        public static final int rounded_edit=0x7f020002;
        public static final int rounded_spinner=0x7f020003;
    }
    public static final class id {
        public static final int CisloUctu=0x7f070004;
        public static final int EditText01=0x7f070002;
        public static final int Info=0x7f07000f;
        public static final int KodBanky=0x7f070006;
        public static final int Kombinacie=0x7f070011;
        public static final int KombinacieTxtView=0x7f07000d;
        public static final int LinearLayout01=0x7f07000b;
        public static final int Moznosti=0x7f070009;
        public static final int Overit=0x7f070008;
        public static final int Predcislie=0x7f070003;
        public static final int ScrollView01=0x7f07000e;
        public static final int Spinner01=0x7f070001;
        public static final int TextView01=0x7f070000;
        public static final int Vymazat=0x7f07000a;
        public static final int hlavny=0x7f070007;
        public static final int keyboardView=0x7f070010;
        public static final int lomitko=0x7f070005;
        public static final int orsr_vatid=0x7f07000c;
        public static final int spinnerTarget=0x7f070012;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int my_normal_spinner_item_style=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class xml {
        public static final int klavesnica=0x7f040000;
    }
}
