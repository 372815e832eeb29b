/*
 * Works out the fingerprint login status for a user from the authentication result in a
 * SecurityDto. If fingerprint authentication is not requested, it reports a match without
 * scanning. Type "R" captures one print through Client and compares it with the two stored
 * templates, the second only if the first fails. Type "L" lets Client verify the print and then
 * requires the returned old or new IC to equal the unique ID, throwing LoginFailedException
 * otherwise. In every other case the initial status is returned.
 */
package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.authenticate;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.enumeration.FingerPrintStatusType;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.factory.Client;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;
import my.com.calraren.icba10.kernel.security.auth.delegate.SecurityDto;
import my.com.calraren.icba10.kernel.security.auth.jaas.LoginFailedException;
import my.com.calraren.icba10.kernel.security.config.KernSecurityConst;
import my.com.calraren.icba10.kernel.security.config.SecurityErr;

public class BiometricsAuthentication {

    public BiometricsAuthentication() {

    }

    /**
     * A null sec or a null authentication result returns the initial status unchanged. _userID is
     * used only as an argument of the login-failure message.
     */
    public String authenticate(SecurityDto sec, String _userID)throws Exception{

        // This value is returned when no branch sets the status: auth type neither "R" nor "L", a
        // missing stored template, or a verify result that does not have exactly three elements.
        String status ="98";

        String oldIC = null;
        String newIC = null;

        String[] verified = new String[3];
        String finger_auth = null;
        String finger ="L";
        String uniqueid=null;

        byte [] prdata = null;
        byte [] userfingerprintByte1 =null;
        byte [] userfingerprintByte2 =null;

        if(null != sec && null != sec.getAuthenticationResult()){

            finger = sec.getAuthenticationResult().getAuthTyp();
            finger_auth = sec.getAuthenticationResult().getAuthReq();
            uniqueid =  sec.getAuthenticationResult().getUniqID();

            // Anything other than "Y", including null, skips the device completely and falls to
            // the else branch, which reports a match.
            if(null != finger_auth && finger_auth.equals("Y")){

                if(null != finger && finger.equals("R")){

                    Client client = new Client();
                    // The print is captured once, and both template comparisons use this same
                    // capture without a second scan.
                    prdata = client.getFingerprint();

                    userfingerprintByte1 = sec.getAuthenticationResult().getBioByte1();
                    userfingerprintByte2 = sec.getAuthenticationResult().getBioByte2();

                    // Both stored templates must be present; if either is null no comparison runs
                    // and the status stays at its initial value.
                    if(null!=userfingerprintByte1 && null!=userfingerprintByte2){

                        Client clientIndex1 = new Client();
                        String isAuthSuccess1 = clientIndex1.getMatchResult(prdata, userfingerprintByte1);

                        if(null!=isAuthSuccess1 && isAuthSuccess1.equals(FingerPrintStatusType.FINGER_PRINT_IS_MATCH.getValue())){
                            status = FingerPrintStatusType.FINGER_PRINT_IS_MATCH.getValue();
                        }
                        else{

                            Client clientIndex2 = new Client();
                            // The second template is tried only after the first fails. Whatever it
                            // returns becomes the status, even if that is not a match.
                            String isAuthSuccess2 = clientIndex2.getMatchResult(prdata, userfingerprintByte2);

                            if(null!=isAuthSuccess2 && isAuthSuccess2.equals(FingerPrintStatusType.FINGER_PRINT_IS_MATCH.getValue()))
                                status = FingerPrintStatusType.FINGER_PRINT_IS_MATCH.getValue();
                            else
                                status = isAuthSuccess2;
                        }
                    }
                }
                else if(null != finger && finger.equals("L")){

                    Client client = new Client();
                    verified  = client.verifyFingerprint();

                    // The array is read as [status, oldIC, newIC].
                    if(null != verified && verified.length == 3){

                        status = verified[0];
                        oldIC = verified[1];
                        newIC = verified[2];

                        // Nulls become empty strings so the trim and equals calls below can run on
                        // both ICs.
                        oldIC = (null == oldIC ? "" : oldIC);
                        newIC = (null == newIC ? "" : newIC);

                        // a matching fingerprint must also belong to the user's old or new IC
                        if(status.equals(FingerPrintStatusType.FINGER_PRINT_IS_MATCH.getValue()) && ( null ==uniqueid || !(uniqueid.trim().equals(oldIC.trim())) && !(uniqueid.trim().equals(newIC.trim())))){
                            // Since && binds tighter than ||, this throws only for a match status,
                            // when uniqueid is null or equals neither IC. For example, uniqueid
                            // "A1" with newIC "A1 " passes after trimming. A non-match status is
                            // returned without the IC check.
                            throw new LoginFailedException("Login Failed - ", KernSecurityConst.getInstance().getSecurityErrMsgLoc(), SecurityErr.INF0101021.getValue(),
                                    SecurityErr.INF0101021.getValue(), ModuleType.KERNEL.getValue(), null,new Object[] {_userID});
                        }
                    }
                }
            }
            else
                status = FingerPrintStatusType.FINGER_PRINT_IS_MATCH.getValue();
        }

        return status;
    }
}
