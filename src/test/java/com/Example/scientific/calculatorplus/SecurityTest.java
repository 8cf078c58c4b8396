/*
 * Generates a fresh RSA pair per run and checks verifyPurchase's three outcomes: true, false and
 * IOException.
 */
package com.Example.scientific.calculatorplus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    @Test
    public void acceptsOnlyTheSignedDataWithAllArguments() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String data = "{\"productId\":\"removeadsinapp\",\"purchaseState\":1}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(data.getBytes("UTF-8"));
        // Base64.DEFAULT adds line breaks, which the DEFAULT decode in Security skips.
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);
        String sig = Base64.encodeToString(signer.sign(), Base64.DEFAULT);

        assertTrue(Security.verifyPurchase(key, data, sig));
        // Turns purchaseState 1 into 2, so the signed bytes no longer match.
        assertFalse(Security.verifyPurchase(key, data.replace('1', '2'), sig));
        // Refused by the empty-argument check before any signature work.
        assertFalse(Security.verifyPurchase(key, data, ""));
    }

    @Test(expected = IOException.class)
    public void unreadableKeyThrows() throws IOException {
        // Whether Base64 rejects this text or X.509 parsing does, verifyPurchase wraps the failure
        // in IOException.
        Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", "{}", "c2ln");
    }
}
