import com.chinaums.otaserver.OTAServer;

//参数: chkval randval termid dbkey priKey pubKey
public class Example {
    public static void main(String[] args) {
        System.out.println(OTAServer.checkval(args[0], args[1], args[2], args[3]));
        System.out.println(OTAServer.generateKeys(args[1], args[4], args[5], args[3]));
    }
}
