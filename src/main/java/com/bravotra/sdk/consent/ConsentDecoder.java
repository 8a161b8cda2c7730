package com.bravotra.sdk.consent;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Base64;

/**
 * Reads the stored IAB consent string from default shared preferences and answers per-vendor
 * consent from its bits.
 */
public class ConsentDecoder
{
    private final byte[] consentBytes;

    private final String consentString;

    public ConsentDecoder(Context context)
    {
        consentString = PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ConsentString", "0");

        // "0", "1" and other one-character values are treated as flags, not base64, so
        // consentBytes is null for them.
        if(consentString.length()>1) {
            consentBytes = Base64.decode(consentString, Base64.URL_SAFE);
        }
        else {
            consentBytes = null;
        }
    }

    @Override
    public String toString() {
        return consentString;
    }

    public boolean hasConsent(int vendorID) {

        // "0" means no consent and "1" means consent for every vendor, checked before any bit
        // decoding.
        if(consentString==null || consentString.length()==0 )
        {
            return false;
        }else if(consentString.equalsIgnoreCase("0")){
            return false;
        }else if(consentString.equalsIgnoreCase("1"))
        {
            return true;
        }else{
            // the max vendor id starts at bit 156 of the decoded consent string
            int i = 0;
            boolean endsAtVendorID = false;
            i+=156;

            // Vendor ids above this 16-bit maximum have no consent.
            int maxVendorID = readBits(i, 16);
            i+=16;

            if(maxVendorID<vendorID)
            {
                return false;
            }else{

                boolean boolUseRanges = isBitSet(i);
                i++;

                if(!boolUseRanges)
                {
                    // Bit-field mode: vendor n is the (n-1)th bit after the encoding flag, so
                    // vendor 1 is the first bit.
                    return isBitSet(i+vendorID-1);
                }else{

                    // Default consent applied to vendors not listed in a range entry.
                    endsAtVendorID = isBitSet(i);
                    i++;

                    int numEntries = readBits(i,12);
                    i+=12;
                    boolean matched = false;

                    for(int x = 0;x<numEntries;x++)
                    {
                        int atVendorID = 0;
                        // A set bit marks a start/end range entry; a clear bit marks a single
                        // vendor id.
                        if(isBitSet(i))
                        {
                            i++;
                            atVendorID = readBits(i,16);
                            i+=16;

                            int nextVendorID = readBits(i,16);
                            i+=16;

                            if(atVendorID<=vendorID && vendorID<=nextVendorID)
                            {
                                matched = true;
                                break;
                            }
                        }else{
                            i++;
                            atVendorID = readBits(i,16);
                            i+=16;

                            if(atVendorID == vendorID)
                            {
                                matched = true;
                                break;
                            }

                        }
                    }

                    // listed vendors get the opposite of the default consent
                    return (endsAtVendorID ? !matched : matched);
                }
            }
        }
    }

    /**
     * Bits are numbered from the most significant end of each byte: position 0 maps to 0x80 and 7
     * to 0x01.
     */
    private byte bitMask(int pos) {
        switch (pos%8){
            case 0:
                return (byte) 0x80;
            case 1:
                return (byte) 0x40;
            case 2:
                return (byte) 0x20;
            case 3:
                return (byte) 0x10;
            case 4:
                return (byte) 0x08;
            case 5:
                return (byte) 0x04;
            case 6:
                return (byte) 0x02;
            case 7:
                return (byte) 0x01;
        }
        return 0;
    }

    public boolean isBitSet(int bit) {
        // Bits beyond the decoded bytes throw ArrayIndexOutOfBoundsException; with no decoded
        // bytes every bit reads as unset.
        return (consentBytes != null) && ((consentBytes[bit/8] & bitMask(bit%8)) != 0x00);
    }

    /**
     * Reads len bits most significant first; bits 1,0,1 give 5.
     */
    public int readBits(int start, int len) {
        int result = 0;
        int shiftBy = len-1;
        for (int i = 0; i < len; i++) {
            if (isBitSet(start + i)) {
                result += 1 << (shiftBy);
            }
            shiftBy--;
        }
        return result;
    }
}
