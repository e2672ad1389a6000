/*
 * Holds the app's splash and onboarding text for one chosen language as mutable fields on a single
 * shared object, which the screens read directly. It starts with English values. setUpLanguage
 * takes a locale code and calls one private setter, which overwrites every field with that
 * language's strings and records the code in localeCode. Callers must call setUpLanguage before
 * reading the fields, or they get English or whatever language was applied last. The language and
 * category lists keep the same order and the same drawables in every language, so only the
 * displayed names change.
 */
package com.brinedor.colorcalltheme.features.splash.language

import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.CategoryInstruction
import com.brinedor.colorcalltheme.data.dto.Language

/**
 * A Kotlin object, so there is one instance for the whole process, and every reader sees the
 * language set by the most recent setUpLanguage call.
 */
object LanguageGenerator {
    /**
     * Code of the language now applied. Each private setter writes its own code here, so an
     * unrecognised input leaves this as "en", not the raw string that was passed in.
     */
    var localeCode = "en"

    /**
     * Seven selectable languages in a fixed order (hi, pt, es, de, vi, en, fr), each code listed
     * once. Only the display name changes between languages; the code and flag drawable stay the
     * same, so a selection can be matched by code whatever language is active.
     */
    var listLanguage = listOf(
        Language(
            "Hindi",
            "hi",
            R.drawable.ic_hindi
        ),
        Language(
            "Portuguese",
            "pt",
            R.drawable.ic_portugal
        ),
        Language(
            "Spanish",
            "es",
            R.drawable.ic_spanish
        ),
        Language(
            "German",
            "de",
            R.drawable.ic_germany
        ),
        Language(
            "Vietnamese",
            "vi",
            R.drawable.ic_vietnamese
        ),
        Language(
            "English",
            "en",
            R.drawable.ic_english
        ),
        Language(
            "French",
            "fr",
            R.drawable.ic_french
        )
    )
    /**
     * Heading for the language screen; the initial values here match what setUpEnglishLanguage
     * assigns.
     */
    var languageTitle = "Language"
    var chooseThemeText = "Choose the theme genre you like"
    /**
     * Seven theme categories, each label paired with a fixed drawable. Position and drawable are
     * the same in every language, so an index or drawable chosen under one language still points
     * to the same category after a switch. For example, index 2 is always the all-themes entry
     * with img_category_0.
     */
    var listCategory = listOf(
        CategoryInstruction("Sport", R.drawable.img_category_2),
        CategoryInstruction("Idol", R.drawable.img_category_3),
        CategoryInstruction("All Themes", R.drawable.img_category_0),
        CategoryInstruction("Anime", R.drawable.img_category_1),
        CategoryInstruction("Animal", R.drawable.img_category_8),
        CategoryInstruction("AI-Gen", R.drawable.img_category_4),
        CategoryInstruction("Neon", R.drawable.img_category_5)
    )
    /**
     * Button and onboarding texts. Each private setter reassigns every one of these, so no string
     * from a previously applied language remains after a switch.
     */
    var nextButtonText = "Next"
    var continueButtonText = "Continue"
    /**
     * Four onboarding captions, numbered in the order they are declared; the setters assign them
     * under the same names.
     */
    var onboardOne = "Personalize your call theme in the most perfect way"
    var onboardTwo = "Easy to create your own call screen perfect"
    var onboardThree = "Flash effect on incoming call"
    var onboardFour = "Personalize call ringtone for each contact"
    var beginButtonText = "Start"
    var interestTitleText = "Your choice"
    var interestDoneButtonText = "Done"

    /**
     * Matches localeCode exactly against the seven supported codes and applies that language. The
     * parameter shadows the property of the same name, so the when tests the argument, and the
     * property is only updated inside the chosen setter. Matching is case sensitive and has no
     * region handling. "de" selects German, but "DE", "pt-BR" or an empty string all reach the
     * else branch and apply English, leaving localeCode as "en".
     */
    fun setUpLanguage(localeCode: String) {
        // Each branch delegates to one private setter. Adding a language means adding a branch
        // here and a setter that assigns all fourteen fields, including localeCode, or old text
        // would remain.
        when (localeCode) {
            "en" -> {
                setUpEnglishLanguage()
            }

            "de" -> {
                setUpGermanLanguage()
            }

            "pt" -> {
                setUpPortugueseLanguage()
            }

            "hi" -> {
                setUpHindiLanguage()
            }

            "vi" -> {
                setUpVietnameseLanguage()
            }

            "fr" -> {
                setUpFrenchLanguage()
            }

            "es" -> {
                setUpSpanishLanguage()
            }

            else -> setUpEnglishLanguage()
        }
    }

    /**
     * Applies German by reassigning every field of the object, building new lists each time.
     * Nothing reads the fields between these assignments, so their order does not matter, but a
     * reader on another thread could see a mix of languages while this runs.
     */
    private fun setUpGermanLanguage() {
        localeCode = "de"

        // Language names are written in German, while the codes and drawables match the default
        // list entry for entry.
        listLanguage = listOf(
            Language(
                "Hindi",
                "hi",
                R.drawable.ic_hindi
            ),
            Language(
                "Portugiesisch",
                "pt",
                R.drawable.ic_portugal
            ),
            Language(
                "Spanisch",
                "es",
                R.drawable.ic_spanish
            ),
            Language(
                "Deutsch",
                "de",
                R.drawable.ic_germany
            ),
            Language(
                "Vietnamesisch",
                "vi",
                R.drawable.ic_vietnamese
            ),
            Language(
                "Englisch",
                "en",
                R.drawable.ic_english
            ),
            Language(
                "Französisch",
                "fr",
                R.drawable.ic_french
            )
        )
        languageTitle = "Sprache"
        chooseThemeText = "Wählen Sie das Thema-Genre, das Ihnen gefällt"
        // Categories keep the default order and drawables; some labels such as the sport, anime
        // and AI-Gen entries are the same text as in English.
        listCategory = listOf(
            CategoryInstruction("Sport", R.drawable.img_category_2),
            CategoryInstruction("Idol", R.drawable.img_category_3),
            CategoryInstruction("Alle Themen", R.drawable.img_category_0),
            CategoryInstruction("Anime", R.drawable.img_category_1),
            CategoryInstruction("Tier", R.drawable.img_category_8),
            CategoryInstruction("AI-Gen", R.drawable.img_category_4),
            CategoryInstruction("Neon", R.drawable.img_category_5)
        )
        // The remaining texts are assigned in a different order than they are declared, which has
        // no effect because each assignment stands alone.
        interestTitleText = "Deine Entscheidung"
        interestDoneButtonText = "Fertig"
        nextButtonText = "Weiter"
        continueButtonText = "Weitermachen"
        onboardOne = "Individualisieren Sie Ihr Anrufthema auf die perfekteste Weise"
        beginButtonText = "Starten"
        onboardTwo = "Erstellen Sie ganz einfach Ihren eigenen perfekten Anrufbildschirm"
        onboardThree = "Effekt bei eingehenden Anrufen"
        onboardFour = "Klingelton für jeden Kontakt personalisieren"
    }

    /**
     * Applies Spanish with the same structure as the other setters: code first, then both lists,
     * then every text field.
     */
    private fun setUpSpanishLanguage() {
        localeCode = "es"
        // Same seven entries and order as the default list, with names in Spanish.
        listLanguage = listOf(
            Language(
                "Hindi",
                "hi",
                R.drawable.ic_hindi
            ),
            Language(
                "Portugués",
                "pt",
                R.drawable.ic_portugal
            ),
            Language(
                "Español",
                "es",
                R.drawable.ic_spanish
            ),

            Language(
                "Alemán",
                "de",
                R.drawable.ic_germany
            ),
            Language(
                "Vietnamita",
                "vi",
                R.drawable.ic_vietnamese
            ),
            Language(
                "Inglés",
                "en",
                R.drawable.ic_english
            ),
            Language(
                "Francés",
                "fr",
                R.drawable.ic_french
            )
        )
        languageTitle = "Idioma"
        chooseThemeText = "Elige el género de tema que te gusta"
        // Category order and drawables are unchanged; only the labels are translated.
        listCategory = listOf(
            CategoryInstruction("Deporte", R.drawable.img_category_2),
            CategoryInstruction("Idol", R.drawable.img_category_3),
            CategoryInstruction("Todos los temas", R.drawable.img_category_0),
            CategoryInstruction("Anime", R.drawable.img_category_1),
            CategoryInstruction("Animal", R.drawable.img_category_8),
            CategoryInstruction("AI-Gen", R.drawable.img_category_4),
            CategoryInstruction("Neón", R.drawable.img_category_5)
        )
        interestTitleText = "Tu elección"
        interestDoneButtonText = "Hecho"
        nextButtonText = "Siguiente"
        continueButtonText = "Continuar"
        onboardOne = "Personaliza tu tema de llamada de la manera más perfecta"
        beginButtonText = "Comenzar"
        onboardTwo = "Fácil de crear tu propia pantalla de llamada perfecta"
        onboardThree = "Efecto de flash en llamadas entrantes"
        onboardFour = "Personalizar tono de llamada para cada contacto"
    }

    /**
     * Applies Portuguese, reassigning all fourteen fields so nothing from the previous language
     * survives.
     */
    private fun setUpPortugueseLanguage() {
        localeCode = "pt"
        // Display names in Portuguese; codes and drawables line up one to one with every other
        // language's list.
        listLanguage = listOf(
            Language(
                "Hindi",
                "hi",
                R.drawable.ic_hindi
            ),
            Language(
                "Português",
                "pt",
                R.drawable.ic_portugal
            ),
            Language(
                "Espanhol",
                "es",
                R.drawable.ic_spanish
            ),
            Language(
                "Alemão",
                "de",
                R.drawable.ic_germany
            ),
            Language(
                "Vietnamita",
                "vi",
                R.drawable.ic_vietnamese
            ),
            Language(
                "Inglês",
                "en",
                R.drawable.ic_english
            ),
            Language(
                "Francês",
                "fr",
                R.drawable.ic_french
            )
        )
        languageTitle = "Idioma"
        chooseThemeText = "Escolha o gênero de tema que você gosta"
        // Same category positions and drawables as the default, so index-based selection keeps
        // working after switching to Portuguese.
        listCategory = listOf(
            CategoryInstruction("Esporte", R.drawable.img_category_2),
            CategoryInstruction("Ídolo", R.drawable.img_category_3),
            CategoryInstruction("Todos os temas", R.drawable.img_category_0),
            CategoryInstruction("Anime", R.drawable.img_category_1),
            CategoryInstruction("Animal", R.drawable.img_category_8),
            CategoryInstruction("AI-Gen", R.drawable.img_category_4),
            CategoryInstruction("Néon", R.drawable.img_category_5)
        )
        interestTitleText = "Sua escolha"
        interestDoneButtonText = "Concluído"
        nextButtonText = "Próximo"
        continueButtonText = "Continuar"
        beginButtonText = "Iniciar"
        onboardOne = "Personalize o tema da chamada da maneira mais perfeita"
        onboardTwo = "Fácil de criar a tela de chamada perfeita"
        onboardThree = "Efeito de flash na chamada recebida"
        onboardFour = "Personalizar toque de chamada para cada contato"
    }

    /**
     * Applies Hindi. The list names and texts are written in Devanagari script, so the views that
     * show them must be able to render it.
     */
    private fun setUpHindiLanguage() {
        localeCode = "hi"
        // Hindi entry is first here as in every list, so list position does not move when the
        // language changes.
        listLanguage = listOf(
            Language(
                "हिन्दी",
                "hi",
                R.drawable.ic_hindi
            ),
            Language(
                "पुर्तगाली",
                "pt",
                R.drawable.ic_portugal
            ),
            Language(
                "स्पेनिश",
                "es",
                R.drawable.ic_spanish
            ),
            Language(
                "जर्मन",
                "de",
                R.drawable.ic_germany
            ),
            Language(
                "वियतनामी",
                "vi",
                R.drawable.ic_vietnamese
            ),
            Language(
                "अंग्रेज़ी",
                "en",
                R.drawable.ic_english
            ),
            Language(
                "फ़्रांस",
                "fr",
                R.drawable.ic_french
            )
        )
        languageTitle = "भाषा"
        chooseThemeText = "वह थीम जेनर चुनें जो आपको पसंद है"
        // beginButtonText is set before the category list here, unlike in the other setters; the
        // order of assignments has no effect on the result.
        beginButtonText = "शुरू करें"
        // Same seven categories in the same order with the same drawables, labels in Hindi.
        listCategory = listOf(
            CategoryInstruction("खेल", R.drawable.img_category_2),
            CategoryInstruction("आइडल", R.drawable.img_category_3),
            CategoryInstruction("सभी थीम्स", R.drawable.img_category_0),
            CategoryInstruction("एनीमे", R.drawable.img_category_1),
            CategoryInstruction("पशु", R.drawable.img_category_8),
            CategoryInstruction("एआई-जनरल", R.drawable.img_category_4),
            CategoryInstruction("नियॉन", R.drawable.img_category_5)
        )
        interestTitleText = "आपकी पंसद"
        interestDoneButtonText = "किया हुआ"
        nextButtonText = "आगामी"
        continueButtonText = "जारी रखना"
        onboardOne = "अपने कॉल थीम को सबसे पूर्ण तरीके से व्यक्तिगत बनाएं"
        onboardTwo = "अपने खुद के कॉल स्क्रीन को सहजता से बनाएं"
        onboardThree = "आने वाले कॉल पर फ्लैश प्रभाव"
        onboardFour = "प्रत्येक संपर्क के लिए कॉल रिंगटोन को व्यक्तिगत बनाएं"
    }

    /**
     * Applies English, restoring exactly the values the fields are initialised with. This makes
     * switching back from another language equal to a fresh start, and it is also what any
     * unrecognised code in setUpLanguage falls back to.
     */
    private fun setUpEnglishLanguage() {
        localeCode = "en"
        // Rebuilt as a new list rather than reused, matching the initial listLanguage entry for
        // entry.
        listLanguage = listOf(
            Language(
                "Hindi",
                "hi",
                R.drawable.ic_hindi
            ),
            Language(
                "Portuguese",
                "pt",
                R.drawable.ic_portugal
            ),
            Language(
                "Spanish",
                "es",
                R.drawable.ic_spanish
            ),
            Language(
                "German",
                "de",
                R.drawable.ic_germany
            ),
            Language(
                "Vietnamese",
                "vi",
                R.drawable.ic_vietnamese
            ),
            Language(
                "English",
                "en",
                R.drawable.ic_english
            ),
            Language(
                "French",
                "fr",
                R.drawable.ic_french
            )
        )
        languageTitle = "Language"
        chooseThemeText = "Choose the theme genre you like"
        // Identical to the initial listCategory, so position and drawable pairings stay as the
        // other languages expect.
        listCategory = listOf(
            CategoryInstruction("Sport", R.drawable.img_category_2),
            CategoryInstruction("Idol", R.drawable.img_category_3),
            CategoryInstruction("All Themes", R.drawable.img_category_0),
            CategoryInstruction("Anime", R.drawable.img_category_1),
            CategoryInstruction("Animal", R.drawable.img_category_8),
            CategoryInstruction("AI-Gen", R.drawable.img_category_4),
            CategoryInstruction("Neon", R.drawable.img_category_5)
        )
        interestTitleText = "Your choice"
        interestDoneButtonText = "Done"
        nextButtonText = "Next"
        continueButtonText = "Continue"
        onboardOne = "Personalize your call theme in the most perfect way"
        onboardTwo = "Easy to create your own call screen perfect"
        onboardThree = "Flash effect on incoming call"
        onboardFour = "Personalize call ringtone for each contact"
        beginButtonText = "Start"
    }

    /**
     * Applies Vietnamese, following the same order of steps as the other setters and assigning all
     * fourteen fields.
     */
    private fun setUpVietnameseLanguage() {
        localeCode = "vi"
        // Vietnamese language names; each is prefixed with the same word, and the codes and
        // drawables are the same as in the default list.
        listLanguage = listOf(
            Language(
                "Tiếng Hindi",
                "hi",
                R.drawable.ic_hindi
            ),
            Language(
                "Tiếng Bồ Đào Nha",
                "pt",
                R.drawable.ic_portugal
            ),
            Language(
                "Tiếng Tây Ban Nha",
                "es",
                R.drawable.ic_spanish
            ),

            Language(
                "Tiếng Đức",
                "de",
                R.drawable.ic_germany
            ),
            Language(
                "Tiếng Việt",
                "vi",
                R.drawable.ic_vietnamese
            ),
            Language(
                "Tiếng Anh",
                "en",
                R.drawable.ic_english
            ),
            Language(
                "Tiếng Pháp",
                "fr",
                R.drawable.ic_french
            )
        )
        languageTitle = "Ngôn ngữ"
        chooseThemeText = "Chọn thể loại chủ đề bạn thích"
        // Labels in Vietnamese. The anime, AI-Gen and neon entries keep their English text, and
        // positions and drawables are unchanged.
        listCategory = listOf(
            CategoryInstruction("Thể thao", R.drawable.img_category_2),
            CategoryInstruction("Thần tượng", R.drawable.img_category_3),
            CategoryInstruction("Tất cả chủ đề", R.drawable.img_category_0),
            CategoryInstruction("Anime", R.drawable.img_category_1),
            CategoryInstruction("Động vật", R.drawable.img_category_8),
            CategoryInstruction("AI-Gen", R.drawable.img_category_4),
            CategoryInstruction("Neon", R.drawable.img_category_5)
        )
        interestTitleText = "Lựa chọn của bạn"
        interestDoneButtonText = "Xong"
        nextButtonText = "Tiếp theo"
        continueButtonText = "Tiếp tục"
        onboardOne = "Tùy chỉnh chủ đề cuộc gọi của bạn một cách hoàn hảo nhất"
        onboardTwo = "Dễ dàng tạo màn hình gọi của riêng bạn một cách hoàn hảo"
        onboardThree = "Hiệu ứng flash khi có cuộc gọi đến"
        onboardFour = "Tùy chỉnh nhạc chuông cuộc gọi cho từng liên hệ"
        beginButtonText = "Bắt đầu"
    }

    /**
     * Applies French, reassigning every field in the same way as the other setters so the object
     * holds only French text afterwards.
     */
    private fun setUpFrenchLanguage() {
        localeCode = "fr"
        // French names for the seven languages, in the shared order with matching codes and
        // drawables.
        listLanguage = listOf(
            Language(
                "Hindi",
                "hi",
                R.drawable.ic_hindi
            ),
            Language(
                "Portugais",
                "pt",
                R.drawable.ic_portugal
            ),
            Language(
                "Espagnol",
                "es",
                R.drawable.ic_spanish
            ),
            Language(
                "Allemand",
                "de",
                R.drawable.ic_germany
            ),
            Language(
                "Vietnamien",
                "vi",
                R.drawable.ic_vietnamese
            ),
            Language(
                "Anglais",
                "en",
                R.drawable.ic_english
            ),
            Language(
                "Français",
                "fr",
                R.drawable.ic_french
            )
        )
        languageTitle = "Langue"
        chooseThemeText = "Choisissez le genre de thème que vous aimez"
        // Category order and drawables match every other language; only labels such as the
        // all-themes entry and the neon entry change.
        listCategory = listOf(
            CategoryInstruction("Sport", R.drawable.img_category_2),
            CategoryInstruction("Idole", R.drawable.img_category_3),
            CategoryInstruction("Tous les thèmes", R.drawable.img_category_0),
            CategoryInstruction("Anime", R.drawable.img_category_1),
            CategoryInstruction("Animal", R.drawable.img_category_8),
            CategoryInstruction("AI-Gen", R.drawable.img_category_4),
            CategoryInstruction("Néon", R.drawable.img_category_5)
        )
        interestTitleText = "Votre choix"
        interestDoneButtonText = "Terminé"
        nextButtonText = "Suivant"
        continueButtonText = "Continuer"
        onboardOne = "Personnalisez votre thème d'appel de la manière la plus parfaite"
        onboardTwo = "Facile à créer votre propre écran d'appel parfait"
        onboardThree = "Effet flash lors d'un appel entrant"
        onboardFour = "Personnaliser la sonnerie d'appel pour chaque contact"
        beginButtonText = "Commencer"
    }

}
