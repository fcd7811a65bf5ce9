/*
 * Registers a JCA provider named AndroidKeyStore that offers a KeyStore and an RSA
 * KeyPairGenerator, both working on one static map from alias to key pair. Generator creates RSA
 * pairs through the JDK and stores each pair under the alias its spec named. Store reads that map:
 * it returns the private key as the key entry and a certificate object that wraps the public key.
 * Because the map is static, a pair generated once is visible to every Store until
 * engineDeleteEntry removes it.
 */
package com.dratano.babymonitor;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a phone's "AndroidKeyStore" (a device's key store, which the JVM under Robolectric
 * lacks): an in-memory key store whose RSA key pairs are made by its own KeyPairGenerator under the
 * alias that the generator's spec names. The host part of the runs: {@link StartTest.Host}
 * registers it before the application starts.
 */
public final class HostKeyStore extends Provider {

    /**
     * ConcurrentHashMap rejects null keys, so a get or containsKey with a null alias throws
     * instead of returning null or false.
     */
    private static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();

    private HostKeyStore() {
        // The JCA finds services by provider name and by type.algorithm keys, and creates the
        // nested classes by class name through their public no-argument constructors.
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    /**
     * A second call finds the provider already registered and adds nothing. addProvider appends
     * the provider at the lowest preference, so a request for RSA that names no provider still
     * gets the JDK's generator, and only requests that name AndroidKeyStore reach Generator.
     */
    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new HostKeyStore());
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;
        private final KeyPairGenerator rsa;

        public Generator() throws Exception {
            // Actual key generation is delegated to SunRsaSign, with 2048 bits until the int
            // overload of initialize changes the size.
            rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
            rsa.initialize(2048);
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            rsa.initialize(keysize, random);
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            try {
                // KeyGenParameterSpec names it getKeystoreAlias, KeyPairGeneratorSpec getKeystoreAlias too.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            // A generator that never received an alias returns its pair without storing it, so
            // Store cannot find that pair. Generating again under the same alias replaces the
            // earlier pair.
            KeyPair pair = rsa.generateKeyPair();
            if (alias != null) {
                PAIRS.put(alias, pair);
            }
            return pair;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = PAIRS.get(alias);
            // Only the private key is returned as the key entry, the password is ignored, and an
            // unknown alias gives null.
            return pair == null ? null : pair.getPrivate();
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = PAIRS.get(alias);
            // Builds a new certificate object on every call; engineGetCertificateAlias therefore
            // matches on the public key, not on the certificate object.
            return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is stored, so a present alias reports the time of this call.
            return PAIRS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Entries cannot be set directly; Generator.generateKeyPair is the only way a pair
            // enters the map.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            PAIRS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Iterates the live key set of the map, which is weakly consistent: aliases added or
            // removed during the enumeration may or may not appear.
            return Collections.enumeration(PAIRS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return PAIRS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return PAIRS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every alias holds a key pair, so each alias is a key entry and none is a
            // certificate-only entry.
            return PAIRS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            // Searches all pairs linearly by public key and returns the first alias that matches,
            // or null when none does.
            for (Map.Entry<String, KeyPair> entry : PAIRS.entrySet()) {
                if (entry.getValue().getPublic().equals(cert.getPublicKey())) {
                    return entry.getKey();
                }
            }
            return null;
        }

        /**
         * Store and load do nothing: entries live only in the map while the JVM runs, and a load
         * with a null stream leaves them as they are.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /**
     * Carries only a public key under the type X.509, and getEncoded returns the key's own
     * encoding.
     */
    private static final class PublicKeyCertificate extends Certificate {
        private final PublicKey key;

        PublicKeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "certificate of " + key;
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }
}
