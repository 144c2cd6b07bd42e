/*
 * Holds sixty public static final EncodedPair<String> constants, each built from a fixed text and
 * the value 0; the class has no methods, so callers read these fields directly.
 */
package io.codevo.misalix.sealmfa;

/**
 * Encoded string constants.
 */
public final class EncryptedStrings {

    public static final EncodedPair<String> encryptedValue1 = new EncodedPair<>("ocsfLiALvok2wO3FCrE=", 0);

    public static final EncodedPair<String> encryptedValue2 = new EncodedPair<>("sEkLojGJqgUnQvldAiE=", 0);

    public static final EncodedPair<String> encryptedValue3 = new EncodedPair<>("cVnSpvCZcwHmUiRExz826Kgh", 0);

    public static final EncodedPair<String> encryptedValue4 = new EncodedPair<>("Q3YH38K2pnjUffQj6Q==", 0);

    public static final EncodedPair<String> encryptedValue5 = new EncodedPair<>("2EFjt1mBwhBPSpFdZC0=", 0);

    public static final EncodedPair<String> encryptedValue6 = new EncodedPair<>("7UdmoGyHxwd6TJVNTQ==", 0);

    public static final EncodedPair<String> encryptedValue7 = new EncodedPair<>("vvsV7j87tEkp8O4PHIT7r3GNJMLp", 0);

    public static final EncodedPair<String> encryptedValue8 = new EncodedPair<>("7Ax6gW3M2yZ7B4lnSw==", 0);

    public static final EncodedPair<String> encryptedValue9 = new EncodedPair<>("Kc/nf6gPRti+xBSVjg==", 0);

    public static final EncodedPair<String> encryptedValue10 = new EncodedPair<>("dO4evPUuvxvj5fdFg93U+b+pKJIiLhAsGmfW1Kc64dsfSk4=", 0);

    public static final EncodedPair<String> encryptedValue11 = new EncodedPair<>("r3GlCC6xBK84eljfRitkR2dLoif2vas=", 0);

    public static final EncodedPair<String> encryptedValue12 = new EncodedPair<>("PgnpHL/JSLupAhTatEYBf9RM/wNH5dA=", 0);

    public static final EncodedPair<String> encryptedValue13 = new EncodedPair<>("u6tgbzprwcgsoIylPJekPCTfRl37Z27s7SnpB3Rq3A/MEC4+5PKkqQ==", 0);

    public static final EncodedPair<String> encryptedValue14 = new EncodedPair<>("EQ3OGpDNb72GBivWtH8NVdo66ihC1I6aQoIPPPPzCw==", 0);

    public static final EncodedPair<String> encryptedValue15 = new EncodedPair<>("hsUBuQcFoB4RztpzOrrJ6U27PZeUGwkn0FuIz0MC+8X2Y1bpzMjveBGhgEMx+c/xXLE5rMQ=", 0);

    public static final EncodedPair<String> encryptedValue16 = new EncodedPair<>("GRyf0pjcPnWOF3ETsiB2l9Bir/dkwpFAUcdXp8rGYKh6o8SIFEZXBJI3", 0);

    public static final EncodedPair<String> encryptedValue17 = new EncodedPair<>("+hhrk3vYyjRtE7tJUGG+wyBsTLaskWoRtIut5zPXlvSRvDuNpVC5QXZ96Xk=", 0);

    public static final EncodedPair<String> encryptedValue18 = new EncodedPair<>("+oNKA3tD66RtiJLZUPSJTDL6OTGtWVqbrguGJTxEuX3YCxxYtMWvxG/h2Olt+oRWN/1tOg==", 0);

    public static final EncodedPair<String> encryptedValue19 = new EncodedPair<>("041eUlJN//VEhomef/SQGSj/e3uCQW3AigOFPQdB4jO0JQUFiMWb0GTK/P1y44EdHg==", 0);

    public static final EncodedPair<String> encryptedValue20 = new EncodedPair<>("C853+4oO1lycxaI3p7e5sPC8UtJaAkRpUkCslN8Cy5pscTy3SIayeY6k6geq6Po=", 0);

    public static final EncodedPair<String> encryptedValue21 = new EncodedPair<>("vQdzVzzH0vAqDJ74OHiqHnRxVH7gwDPU6Je/Pz3bnGTSpT4a+US1", 0);

    public static final EncodedPair<String> encryptedValue22 = new EncodedPair<>("IFl4eKGZ2d+3UpC0kTahN/IrWRhignH5e9a0XuuJnUtM5yoq", 0);

    public static final EncodedPair<String> encryptedValue23 = new EncodedPair<>("PXpnMby6xpaqcY37ixSlY6IaXBhjtie0YuCqXvOo22x58mMvNSQ=", 0);

    public static final EncodedPair<String> encryptedValue24 = new EncodedPair<>("wIYkzUFGhWpXjf0HfPnsnQv4GOPSWCxTlhituwFBy7esKjqSjt/sGUL5vC1quv2CFPQZ", 0);

    public static final EncodedPair<String> encryptedValue25 = new EncodedPair<>("qny5Xiu8GPk9d2yUHBJ7DDUcgnf0sPnN9fF5O2/pTijRl/cB7iM4nzsSKaUHD3o=", 0);

    public static final EncodedPair<String> encryptedValue26 = new EncodedPair<>("x05jEEaOwrdQRbTacSChQlguWDmZgiOEiMa+eQqejSOu4CQOmgKrwAQm4PpiJqdfFg==", 0);

    public static final EncodedPair<String> encryptedValue27 = new EncodedPair<>("gmhLXgOo6vkVY4a8Eji1XlYaYW3ErlnMmOODIU6ytimgzhwT3CyEm0EFyL4rVIQbWhZ2PtGiX8DO8pYxTbP3P+XQBQ/BNo8=", 0);

    public static final EncodedPair<String> encryptedValue28 = new EncodedPair<>("uRd2JTjX14IuHK/vBWi+dXJpSgunnnCz6oC6RznWhRbYsyVr+F+j4np95N4Ufbpxb29L", 0);

    public static final EncodedPair<String> encryptedValue29 = new EncodedPair<>("2VYyG1iWk7xOXd/SfCPzThQkQTKF3zCJhMT1XBqXx3666WVKmkGz", 0);

    public static final EncodedPair<String> encryptedValue30 = new EncodedPair<>("WM9TyNkP8m/PxLEG/6eXnoasaecERlVeC1ifqsJa", 0);

    public static final EncodedPair<String> encryptedValue31 = new EncodedPair<>("u0X15DqFVEMsThc7Fjd4p2wzyMPszPNy6NI5hiHQ", 0);

    public static final EncodedPair<String> encryptedValue32 = new EncodedPair<>("PL6n171+BnCrtU8IkcwqgebbnfFndKZUbypg8fpqUqhbEaPJ", 0);

    public static final EncodedPair<String> encryptedValue33 = new EncodedPair<>("t1wlfzachNggV8y2EinkKnouVlbr1TH67Mn/GHSd0APbrTs=", 0);

    public static final EncodedPair<String> encryptedValue34 = new EncodedPair<>("dkIm8veCh1XhScA70zfnp7swVdsqyyBqPt7ggPaH049OqQ==", 0);

    public static final EncodedPair<String> encryptedValue35 = new EncodedPair<>("5D8bIGX/uodzNMzrRULVdDJeKRS/+Bz3uqHETyfvp1eTkQVqpjLT7HFVhsZEA91lIg==", 0);

    public static final EncodedPair<String> encryptedValue36 = new EncodedPair<>("i9ADZgoQosEc29evLqXCM0aicFLWWQH01kLEQEoQ6x3sdUkxxZzWoQz7lIUgu5Rm", 0);

    public static final EncodedPair<String> encryptedValue37 = new EncodedPair<>("LLPYv61zeRi7uBpzicEb8OeE+41xed0tcmgQzPhuK95HAof1aPEXPbjRXViH2gG/8oTvmmhz2y02JwbX6XQ=", 0);

    public static final EncodedPair<String> encryptedValue38 = new EncodedPair<>("Th8aS8/fu+zZFKaU723TAp9vHXkd2AndF5DaIoCK7jk/9EkcEEHSh8o0irbtdtoOn3w6KxLTGdkHl9I/l4ryN2y3RQcRS5uG2GDLpf933wSDYTNqCN8V0g==", 0);

    public static final EncodedPair<String> encryptedValue39 = new EncodedPair<>("nAtRNx3L8JALALn0N3CVeQN6Yx7Cx1XuhpWKQ1PMjkv6pVUp", 0);

    public static final EncodedPair<String> encryptedValue40 = new EncodedPair<>("WIoJY9lKqMTPgcui8/jBY4j7ekUGTB7dBlHPF9hK5hUoCFN9HNSIscnki4ny4opjpPw0TQVXSeQQHsMAnVs=", 0);

    public static final EncodedPair<String> encryptedValue41 = new EncodedPair<>("ACNJu4Hj6ByXKIVxvFyB68tddZUS/UElVr3A2Njip8lhnB7rSi6ccYYI8mOBH4Lp0Fk6jVf4QCpDjZPY0sa8xlCNBPVCYJt8", 0);

    public static final EncodedPair<String> encryptedValue42 = new EncodedPair<>("M1DPibKQbi6kWxVUki0B3eUx/b1olsFeZsVG7v3FPO1f/oOXahUPX/A/UWOEIkXdrCLkoHKN", 0);

    public static final EncodedPair<String> encryptedValue43 = new EncodedPair<>("KELSX6mCc/i/SQO2gywYEOMF6HE6m9vGR8kfOPySGiNB7IJBaAYAjqInRA==", 0);

    public static final EncodedPair<String> encryptedValue44 = new EncodedPair<>("d6y++/ZsH1zgp1Q30t59tLybndo3drssPT55qKd9Q5wQM++uP+8=", 0);

    public static final EncodedPair<String> encryptedValue45 = new EncodedPair<>("etBWhPsQ9yPt25dI36KVy7HnZqwpF1EWYFuW7PoSo+MQdB3Od5zXQvy9xn7SuNvAoLFspy1ZWQQuTo0=", 0);

    public static final EncodedPair<String> encryptedValue46 = new EncodedPair<>("abt9veh73Br+sKFQyMC585fZWpU+fGkjMCGg3q1IjcEcUDHmJ/O1ae/UrFzYy7y9pMldjTR8bi8=", 0);

    public static final EncodedPair<String> encryptedValue47 = new EncodedPair<>("vRuGRzzbJ+AqEHmbPER+NUtYjFjK4LT/1Q==", 0);

    public static final EncodedPair<String> encryptedValue48 = new EncodedPair<>("1eNOkFQj7zdC6Lx8eZw=", 0);

    public static final EncodedPair<String> encryptedValue49 = new EncodedPair<>("SUkTFsiJsrHeQuH65Sc=", 0);

    public static final EncodedPair<String> encryptedValue50 = new EncodedPair<>("QAXcTMHFfevXDi6q93o=", 0);

    public static final EncodedPair<String> encryptedValue51 = new EncodedPair<>("/gkOMn/Jr5VpAvzYWWU=", 0);

    public static final EncodedPair<String> encryptedValue52 = new EncodedPair<>("qCvGGynrZ7w/IDT7CVo=", 0);

    public static final EncodedPair<String> encryptedValue53 = new EncodedPair<>("qAxIkinM6TU/B7puA3M=", 0);

    public static final EncodedPair<String> encryptedValue54 = new EncodedPair<>("ZN/nLOUfRovz1BSNkA==", 0);

    public static final EncodedPair<String> encryptedValue55 = new EncodedPair<>("w/bEPEI2ZZtU/TbWapw=", 0);

    public static final EncodedPair<String> encryptedValue56 = new EncodedPair<>("557STmZec+lwlSWvReEwHiw=", 0);

    public static final EncodedPair<String> encryptedValue57 = new EncodedPair<>("vPEadz0xu9Ar+u2dFZv4J3c=", 0);

    public static final EncodedPair<String> encryptedValue58 = new EncodedPair<>("c3kTiPK5si/kcuBi0w==", 0);

    public static final EncodedPair<String> encryptedValue59 = new EncodedPair<>("GyutgJrrDCeMIF5/sA==", 0);

    public static final EncodedPair<String> encryptedValue60 = new EncodedPair<>("/WxNL3ys7IhqZ77ITw==", 0);
}
