package it.privoza.gsignclientandroid;

public final class R {
  private R() {}

  public static final class array {
    public static int documentType=0x7f030008;

    private array() {}
  }

  public static final class color {
    public static int black=0x7f060037;

    public static int blue_waith=0x7f06003a;

    public static int green_100=0x7f0600ba;

    public static int green_200=0x7f0600bb;

    public static int green_500=0x7f0600bc;

    public static int green_700=0x7f0600bd;

    public static int ic_launcher_gsign_background=0x7f0600c1;

    public static int md_theme_error=0x7f06031b;

    public static int purple_000=0x7f0603a0;

    public static int purple_200=0x7f0603a1;

    public static int purple_500=0x7f0603a2;

    public static int purple_700=0x7f0603a3;

    public static int purple_900=0x7f0603a4;

    public static int riga_pari=0x7f0603a9;

    public static int teal_200=0x7f0603c0;

    public static int teal_700=0x7f0603c1;

    public static int white=0x7f0603fc;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin=0x7f070055;

    public static int activity_vertical_margin=0x7f070056;

    private dimen() {}
  }

  public static final class drawable {
    public static int azienda_sanitaria_alto_adige=0x7f0800a0;

    public static int baseline_exit_to_app_24=0x7f0800a3;

    public static int bg_image_placeholder=0x7f0800a4;

    public static int calendar=0x7f0800b4;

    public static int custom_rectangle=0x7f0800e1;

    public static int google_docs=0x7f0800ef;

    public static int ic_add=0x7f0800f9;

    public static int ic_addfilesigned=0x7f0800fd;

    public static int ic_back=0x7f08013e;

    public static int ic_barcode=0x7f08013f;

    public static int ic_camera=0x7f08014d;

    public static int ic_check_upload=0x7f080154;

    public static int ic_checkfield=0x7f080155;

    public static int ic_clear=0x7f08015b;

    public static int ic_createuser=0x7f080167;

    public static int ic_document_ok=0x7f080171;

    public static int ic_edit=0x7f080175;

    public static int ic_edit_24dp=0x7f080176;

    public static int ic_edit_off_24dp=0x7f080178;

    public static int ic_fea_ok=0x7f080181;

    public static int ic_fes_ok=0x7f080182;

    public static int ic_focus_not_ready=0x7f08018b;

    public static int ic_focus_ready=0x7f08018c;

    public static int ic_gallery=0x7f08019a;

    public static int ic_icon_ok_upload_doc=0x7f08019c;

    public static int ic_icon_sog=0x7f08019d;

    public static int ic_icon_upload=0x7f08019e;

    public static int ic_icon_view_dettail=0x7f08019f;

    public static int ic_image_ok=0x7f0801a0;

    public static int ic_launcher_background=0x7f0801a4;

    public static int ic_launcher_foreground=0x7f0801a5;

    public static int ic_launcher_gsign_background=0x7f0801a6;

    public static int ic_logout=0x7f0801a9;

    public static int ic_remove=0x7f0801dd;

    public static int ic_search=0x7f0801e5;

    public static int ic_search_2=0x7f0801e6;

    public static int ic_searchpazienti=0x7f0801ea;

    public static int ic_status_fail=0x7f080202;

    public static int ic_status_ok=0x7f080203;

    public static int ic_upload=0x7f08020d;

    public static int icon_menu_dot=0x7f080216;

    public static int icons8_lock_48=0x7f080217;

    public static int icons8_user_48=0x7f080218;

    public static int interests=0x7f08021e;

    public static int logo_gsign=0x7f080226;

    public static int logo_promofarma=0x7f080227;

    public static int pencil=0x7f080278;

    public static int pharmacy=0x7f080279;

    public static int practice=0x7f08027a;

    public static int profile=0x7f08027c;

    public static int round_people_24=0x7f080289;

    public static int write=0x7f0802a8;

    private drawable() {}
  }

  public static final class id {
    public static int actionSearch=0x7f090033;

    public static int azioniAcquisizione=0x7f0900d8;

    public static int bottomSheetRoot=0x7f0900f2;

    public static int btDocFirmati=0x7f090102;

    public static int btRecDocDaFirmare=0x7f090103;

    public static int btnCaricaFronte=0x7f090104;

    public static int btnCaricaRetro=0x7f090105;

    public static int btnChiudi=0x7f090106;

    public static int btnDettaglio=0x7f090107;

    public static int btnFeaFes=0x7f090108;

    public static int btnFirmaPdf=0x7f090109;

    public static int btnSalvaDocumento=0x7f09010a;

    public static int btnVisualizzaPdf=0x7f09010b;

    public static int btn_edit_autorita_rilascio=0x7f09010e;

    public static int btn_edit_cf=0x7f09010f;

    public static int btn_edit_cognome=0x7f090110;

    public static int btn_edit_data_nascita=0x7f090111;

    public static int btn_edit_data_rilascio=0x7f090112;

    public static int btn_edit_data_scadenza=0x7f090113;

    public static int btn_edit_email=0x7f090114;

    public static int btn_edit_luogo_nascita=0x7f090116;

    public static int btn_edit_nome=0x7f090117;

    public static int btn_edit_num_documento=0x7f090118;

    public static int btn_edit_tel=0x7f090119;

    public static int btn_upload_back=0x7f09011c;

    public static int btn_upload_front=0x7f09011d;

    public static int button_conferma=0x7f090121;

    public static int cardAnagraficaPazienti=0x7f090133;

    public static int cardCaricaDocEsterno=0x7f090134;

    public static int cardInserisciSoggetto=0x7f090135;

    public static int cardView=0x7f090136;

    public static int caricaDaDocIdentita=0x7f09013a;

    public static int caricaDaFotocameraPG=0x7f09013b;

    public static int caricaImmagineTS=0x7f09013c;

    public static int closeButton=0x7f09015b;

    public static int closeItem=0x7f09015c;

    public static int container=0x7f0901ab;

    public static int diagnosticaItem=0x7f090235;

    public static int editCodiceFiscale=0x7f090280;

    public static int editCognome=0x7f090281;

    public static int editComuneNascita=0x7f090282;

    public static int editDataNascita=0x7f090283;

    public static int editNome=0x7f090284;

    public static int editProfileB=0x7f090285;

    public static int edit_autorita=0x7f090286;

    public static int edit_codice_fiscale=0x7f090288;

    public static int edit_cognome=0x7f090289;

    public static int edit_data_nascita=0x7f09028a;

    public static int edit_data_rilascio=0x7f09028b;

    public static int edit_data_scadenza=0x7f09028c;

    public static int edit_email=0x7f09028d;

    public static int edit_luogo_nascita=0x7f09028e;

    public static int edit_nome=0x7f09028f;

    public static int edit_numero_documento=0x7f090290;

    public static int edit_tel=0x7f09029e;

    public static int firmaFile=0x7f0902ce;

    public static int fragment_fotocamera=0x7f0902de;

    public static int fragment_place=0x7f090328;

    public static int glHMed1=0x7f09033b;

    public static int glHbottom=0x7f09033c;

    public static int glHbuttom=0x7f09033d;

    public static int glHtop=0x7f09033e;

    public static int glHtopBody=0x7f09033f;

    public static int glLEnd=0x7f090340;

    public static int glLMed1=0x7f090341;

    public static int glLStart=0x7f090342;

    public static int glVleft=0x7f090343;

    public static int glVrigth=0x7f090344;

    public static int glVrigthMenu=0x7f090345;

    public static int guideline4=0x7f090352;

    public static int iconDocumentoPresente=0x7f090364;

    public static int iconImmaginiPresenti=0x7f090365;

    public static int imageCercaPazienti=0x7f090375;

    public static int imageCreaSoggetto=0x7f090376;

    public static int imageFronte=0x7f090377;

    public static int imageRetro=0x7f090378;

    public static int imageView=0x7f090379;

    public static int image_logo=0x7f09037d;

    public static int image_view1=0x7f090381;

    public static int image_view20=0x7f090382;

    public static int imagenewfile=0x7f090383;

    public static int inputSearchCF=0x7f090391;

    public static int inputSearchNomeCognome=0x7f090392;

    public static int layoutButtonSalvaChiudi=0x7f0903b1;

    public static int layoutCameraUpload=0x7f0903b2;

    public static int layoutCodiceFiscale=0x7f0903b3;

    public static int layoutCognome=0x7f0903b4;

    public static int layoutComuneNascita=0x7f0903b5;

    public static int layoutDataNascita=0x7f0903b6;

    public static int layoutDataRilascio=0x7f0903b7;

    public static int layoutDataScadenza=0x7f0903b8;

    public static int layoutDocumento=0x7f0903b9;

    public static int layoutNome=0x7f0903ba;

    public static int licenseBanner=0x7f0903cf;

    public static int licenzaItem=0x7f0903d8;

    public static int linkItem=0x7f0903e7;

    public static int listaDocItem=0x7f0903eb;

    public static int listaSoggettiCensiti=0x7f0903ec;

    public static int loading=0x7f0903ed;

    public static int loadingSpinner=0x7f0903ee;

    public static int loadingText=0x7f0903ef;

    public static int loading_spinner=0x7f0903f0;

    public static int login=0x7f0903f3;

    public static int lstDocuments=0x7f0903f4;

    public static int main=0x7f0903f6;

    public static int manualCaptureButton=0x7f0903fb;

    public static int materialCardView=0x7f090400;

    public static int overallStatusIcon=0x7f090491;

    public static int overlayBlocker=0x7f090495;

    public static int overlayView=0x7f090496;

    public static int password=0x7f0904b9;

    public static int passwordLayout=0x7f0904ba;

    public static int previewView=0x7f090502;

    public static int profileB=0x7f090506;

    public static int radioGroup_tipo_documento=0x7f090568;

    public static int radio_documento_identita=0x7f09056d;

    public static int radio_patente=0x7f090575;

    public static int radio_ts=0x7f090579;

    public static int scrollView=0x7f0905c8;

    public static int scrollViewPanel=0x7f0905c9;

    public static int scrollViewTextView=0x7f0905ca;

    public static int spinenr_doc_type=0x7f09061e;

    public static int statusTextContainer=0x7f09063d;

    public static int textCercaPazienti=0x7f090679;

    public static int textCreaSoggetto=0x7f09067a;

    public static int textNewFile=0x7f09067c;

    public static int textView=0x7f090681;

    public static int textView1=0x7f090682;

    public static int textView20=0x7f090683;

    public static int tiLayoutCF=0x7f0906a6;

    public static int tiLayoutDS=0x7f0906a7;

    public static int titoloFragment=0x7f0906af;

    public static int todoB=0x7f0906b0;

    public static int toolbar=0x7f0906b4;

    public static int tvAlertNotFirmable=0x7f0906fd;

    public static int tvBackground=0x7f0906fe;

    public static int tvCentrato=0x7f0906ff;

    public static int tvChooseGalleryText=0x7f090700;

    public static int tvClickImageText=0x7f090701;

    public static int tvContrast=0x7f090702;

    public static int tvDatiAndCF=0x7f090703;

    public static int tvDescFile=0x7f090704;

    public static int tvDtCreazioneFile=0x7f090705;

    public static int tvFocus=0x7f090706;

    public static int tvGuidaDocumento=0x7f090707;

    public static int tvInclination=0x7f090708;

    public static int tvLuminosity=0x7f090709;

    public static int tvNoise=0x7f09070a;

    public static int tvNomeCognome=0x7f09070b;

    public static int tvUtCreazioneFile=0x7f09070c;

    public static int txVersionLayout=0x7f09070d;

    public static int txtViewOperatore=0x7f09070e;

    public static int txtViewStruttura=0x7f09070f;

    public static int username=0x7f09071a;

    public static int usernameLayout=0x7f09071b;

    public static int versionLayout=0x7f09071f;

    public static int view=0x7f090722;

    public static int visualizzaFile=0x7f090730;

    private id() {}
  }

  public static final class layout {
    public static int activity_login=0x7f0c0023;

    public static int activity_main=0x7f0c0024;

    public static int fragment_add_file=0x7f0c0092;

    public static int fragment_anagrafica=0x7f0c0094;

    public static int fragment_doc_da_firmare=0x7f0c00a1;

    public static int fragment_doc_firmati=0x7f0c00a2;

    public static int fragment_file_chooser=0x7f0c00a3;

    public static int fragment_fotocamera=0x7f0c00a4;

    public static int fragment_ricerca_testo=0x7f0c00b3;

    public static int item_anagrafica=0x7f0c00cf;

    public static int item_dettaglio_anagrafica=0x7f0c00d4;

    public static int item_documenti=0x7f0c00d6;

    public static int item_documenti_dafirmare=0x7f0c00d7;

    public static int table_layout_ex=0x7f0c0151;

    private layout() {}
  }

  public static final class menu {
    public static int layout_menu=0x7f0e002b;

    public static int popup_menu=0x7f0e0033;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0f0000;

    public static int ic_launcher_gsign=0x7f0f0001;

    public static int ic_launcher_gsign_foreground=0x7f0f0002;

    public static int ic_launcher_gsign_round=0x7f0f0003;

    public static int ic_launcher_round=0x7f0f0004;

    private mipmap() {}
  }

  public static final class string {
    public static int FEA_FES=0x7f120000;

    public static int acquisizione_identita=0x7f12001d;

    public static int acquisizione_patente=0x7f12001e;

    public static int acquisizione_tessera=0x7f12001f;

    public static int acquisizione_titolo=0x7f120020;

    public static int action_sign_in=0x7f12004d;

    public static int action_sign_in_short=0x7f12004e;

    public static int aggiorna=0x7f120078;

    public static int alert_firma_FEA=0x7f12007a;

    public static int annulla=0x7f1200c7;

    public static int app_name=0x7f1200c8;

    public static int caricamento_file_esterno=0x7f1200eb;

    public static int cattura_documento=0x7f1200ec;

    public static int chiudi=0x7f1200f0;

    public static int contrasto=0x7f12010a;

    public static int data_creazione_01_01_2023=0x7f12015c;

    public static int documenti_da_firmare=0x7f120218;

    public static int elenco_soggetti=0x7f120231;

    public static int farmacia=0x7f120250;

    public static int firma=0x7f120257;

    public static int firma_pdf=0x7f120258;

    public static int fotocamera=0x7f120259;

    public static int fuoco=0x7f120287;

    public static int galleria=0x7f120288;

    public static int gsign_client=0x7f12028a;

    public static int gsign_web=0x7f12028b;

    public static int guida_camera_ci=0x7f12028c;

    public static int guida_camera_default=0x7f12028d;

    public static int guida_camera_pg=0x7f12028e;

    public static int guida_camera_ts=0x7f12028f;

    public static int hello_blank_fragment=0x7f120290;

    public static int inclinazione=0x7f12029a;

    public static int indicatore_controllo_parametri=0x7f12029b;

    public static int inquadratura=0x7f12029c;

    public static int inserire_cf_del_soggetto_firmatario=0x7f12029d;

    public static int invalid_password=0x7f1202a1;

    public static int invalid_username=0x7f1202a2;

    public static int license_activate=0x7f1202a5;

    public static int license_activation_confirmation=0x7f1202a6;

    public static int license_banner_blocked_short=0x7f1202a7;

    public static int license_banner_checking_short=0x7f1202a8;

    public static int license_banner_hint=0x7f1202a9;

    public static int license_banner_test_short=0x7f1202aa;

    public static int license_certificate_expired=0x7f1202ab;

    public static int license_certificate_invalid=0x7f1202ac;

    public static int license_checking=0x7f1202ad;

    public static int license_configuration_mismatch=0x7f1202ae;

    public static int license_confirm_device=0x7f1202af;

    public static int license_continue=0x7f1202b0;

    public static int license_demo=0x7f1202b1;

    public static int license_details=0x7f1202b2;

    public static int license_expired=0x7f1202b4;

    public static int license_frozen=0x7f1202b5;

    public static int license_missing=0x7f1202b7;

    public static int license_other_features=0x7f1202b9;

    public static int license_permission_required=0x7f1202ba;

    public static int license_recover_title=0x7f1202bb;

    public static int license_retry=0x7f1202bf;

    public static int license_signing_unavailable=0x7f1202c2;

    public static int license_structure_mismatch=0x7f1202c3;

    public static int license_structure_unconfigured=0x7f1202c4;

    public static int license_test=0x7f1202c5;

    public static int license_test_banner_hint=0x7f1202c6;

    public static int license_test_title=0x7f1202c7;

    public static int license_unverified=0x7f1202c8;

    public static int license_valid=0x7f1202c9;

    public static int login_failed=0x7f1202cb;

    public static int login_gsign=0x7f1202cc;

    public static int logo_ente=0x7f1202cd;

    public static int logo_promofarma=0x7f1202ce;

    public static int luminosit=0x7f1202cf;

    public static int medea_informativa_trattamento_dati_personali_per_mario_rossi=0x7f1202fa;

    public static int msg_ins_credenziali=0x7f12030d;

    public static int msg_spinner=0x7f12030e;

    public static int operatore=0x7f120368;

    public static int prompt_password=0x7f1203ff;

    public static int prompt_utente=0x7f120400;

    public static int recupera_documenti_da_firmare=0x7f120414;

    public static int recupera_documenti_firmati=0x7f120415;

    public static int riccardo_sabatiello=0x7f120425;

    public static int rumore=0x7f120426;

    public static int scatta=0x7f120432;

    public static int sfondo=0x7f120446;

    public static int sign_archive_error=0x7f12044e;

    public static int sign_archived=0x7f12044f;

    public static int sign_archiving=0x7f120450;

    public static int sign_cancelled=0x7f120451;

    public static int sign_open_error=0x7f120452;

    public static int sign_result_invalid=0x7f120453;

    public static int testDatiSoggetto=0x7f120489;

    public static int test_dalnedor=0x7f12048a;

    public static int test_soggetto=0x7f12048b;

    public static int title_activity_login=0x7f12048f;

    public static int title_activity_maps=0x7f120491;

    public static int ultimi_documenti_firmati=0x7f120567;

    public static int update_download=0x7f120584;

    public static int update_download_error=0x7f120585;

    public static int update_download_failed=0x7f120586;

    public static int update_download_missing=0x7f120587;

    public static int update_download_paused=0x7f120588;

    public static int update_download_title=0x7f120589;

    public static int update_exit=0x7f12058a;

    public static int update_install=0x7f12058b;

    public static int update_install_error=0x7f12058c;

    public static int update_invalid_apk=0x7f12058d;

    public static int update_invalid_metadata=0x7f12058e;

    public static int update_open_settings=0x7f12058f;

    public static int update_permission=0x7f120590;

    public static int update_progress=0x7f120591;

    public static int update_ready=0x7f120592;

    public static int update_required_message=0x7f120593;

    public static int update_retry=0x7f120594;

    public static int update_title=0x7f120595;

    public static int visualizza=0x7f1205aa;

    public static int visualizza_fuoco_immagine=0x7f1205ab;

    public static int visualizza_pdf=0x7f1205ac;

    public static int welcome=0x7f1205ae;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_GSignClientAndroid=0x7f13006d;

    public static int CustomMaterialDialog=0x7f13015e;

    public static int EditableField=0x7f13016a;

    public static int LabelStyle=0x7f130197;

    public static int NoActionBarTheme=0x7f1301b8;

    public static int Widget_GSign_DocumentCapture=0x7f13042e;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules=0x7f150000;

    public static int data_extraction_rules=0x7f150001;

    public static int file_paths=0x7f150002;

    private xml() {}
  }
}
