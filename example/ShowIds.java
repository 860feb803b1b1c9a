/*
 * Prints a few resource ids from R, each as its name and hexadecimal value on its own line, so the
 * byte fields of each id can be read off.
 */
import com.jd.lib.jdpayverify.R;

public class ShowIds {

    public static void main(String[] args) {
        show("R.layout.security_keyboard_layout", R.layout.security_keyboard_layout);
        show("R.string.sure", R.string.sure);
        show("R.xml.cp_keyboard_qwerty", R.xml.cp_keyboard_qwerty);
        // A styleable array holds attribute ids, and the index constant selects which slot to
        // print.
        show("R.styleable.jdpay_cp_input[jdpay_hint]",
                R.styleable.jdpay_cp_input[R.styleable.jdpay_cp_input_jdpay_hint]);
        show("R.attr.jdpay_hint", R.attr.jdpay_hint);
    }

    private static void show(String name, int id) {
        System.out.println(name + " = 0x" + Integer.toHexString(id));
    }
}
