/*
 * Sign-in providers, each carrying an int code; Google has code 0.
 */
package app.common;

public enum  SignInType{
    Google(0);
    public  final int code;
    SignInType(int code){
        this.code = code;
    }

}
