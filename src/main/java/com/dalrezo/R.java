package com.dalrezo;

public final class R {
  private R() {}

  public static final class array {
    public static int arrayMode=0x7f030000;
    public static int arrayModeEx=0x7f030001;
    public static int arrayPower=0x7f030002;
    public static int country_codes=0x7f030003;

    private array() {}
  }

  public static final class color {
    public static int black=0x7f060021;
    public static int blue1=0x7f060022;
    public static int blue2=0x7f060023;
    public static int red=0x7f0602f5;
    public static int white=0x7f060304;
    public static int whitea=0x7f060305;

    private color() {}
  }

  public static final class drawable {
    public static int back=0x7f08007a;
    public static int back_edit=0x7f08007b;
    public static int button_bg=0x7f080084;
    public static int button_bg_down=0x7f080085;
    public static int button_bg_up=0x7f080086;
    public static int cell_shape=0x7f080087;
    public static int check=0x7f080088;
    public static int clogomed=0x7f080089;
    public static int close=0x7f08008a;
    public static int contract=0x7f08008b;
    public static int delivery=0x7f08008c;
    public static int dialog_bg=0x7f080092;
    public static int dots=0x7f080093;
    public static int edit=0x7f080094;
    public static int hotspot=0x7f080095;
    public static int ic_baseline_lock_24=0x7f080097;
    public static int ic_baseline_person_24=0x7f080098;
    public static int ic_dropdown=0x7f08009b;
    public static int ic_launcher_background=0x7f08009d;
    public static int ic_launcher_foreground=0x7f08009e;
    public static int img=0x7f0800a7;
    public static int in=0x7f0800a8;
    public static int inclined_chains=0x7f0800a9;
    public static int leftarrow=0x7f0800aa;
    public static int menu=0x7f0800c0;
    public static int new_shoppingcart=0x7f0800e7;
    public static int out=0x7f0800f4;
    public static int search_interface_symbol=0x7f0800f5;
    public static int shopping_cart=0x7f0800f6;
    public static int t_shirt=0x7f0800f7;

    private drawable() {}
  }

  public static final class id {
    public static int CPO_value1=0x7f090003;
    public static int Entrada=0x7f090005;
    public static int OC_value=0x7f090009;
    public static int action_add=0x7f090036;
    public static int action_settings=0x7f090047;
    public static int add_cutting_order=0x7f09004c;
    public static int assemble=0x7f090058;
    public static int asset_name=0x7f090059;
    public static int astrackapp=0x7f09005a;
    public static int back=0x7f090060;
    public static int btStart=0x7f09006c;
    public static int btStop=0x7f09006d;
    public static int btnGetPower=0x7f09006e;
    public static int btnSetPower=0x7f09006f;
    public static int btttnns=0x7f090070;
    public static int bttttnnn=0x7f090071;
    public static int butn1=0x7f090072;
    public static int butn2=0x7f090073;
    public static int butn3=0x7f090074;
    public static int butn4=0x7f090075;
    public static int butn5=0x7f090076;
    public static int butn6=0x7f090077;
    public static int butn7=0x7f090078;
    public static int butn8=0x7f090079;
    public static int butn9=0x7f09007a;
    public static int camion=0x7f09007e;
    public static int camion_value=0x7f09007f;
    public static int cat=0x7f090082;
    public static int cfg=0x7f090088;
    public static int check=0x7f09008c;
    public static int clear_unipack=0x7f090092;
    public static int code=0x7f090097;
    public static int color=0x7f090099;
    public static int color_value=0x7f09009a;
    public static int corte1=0x7f0900a4;
    public static int corte_value1=0x7f0900a5;
    public static int counttext=0x7f0900a8;
    public static int court=0x7f0900a9;
    public static int court_value=0x7f0900aa;
    public static int cpo=0x7f0900ab;
    public static int cpo1=0x7f0900ac;
    public static int cpo_value=0x7f0900ad;
    public static int cross=0x7f0900af;
    public static int dirc=0x7f0900c3;
    public static int dirc_value=0x7f0900c4;
    public static int edit=0x7f0900d9;
    public static int editbaseurlnbtn=0x7f0900db;
    public static int envio=0x7f0900e2;
    public static int etEPC=0x7f0900e3;
    public static int et_base=0x7f0900e4;
    public static int fecha_value=0x7f0900e9;
    public static int forgotbtn=0x7f0900f7;
    public static int gate_value=0x7f0900fb;
    public static int hora_value=0x7f090109;
    public static int im=0x7f090110;
    public static int imag=0x7f090111;
    public static int imageView=0x7f090113;
    public static int img7=0x7f090114;
    public static int img8=0x7f090115;
    public static int imgasset=0x7f090116;
    public static int input_ouytput_recycle=0x7f09011b;
    public static int item=0x7f09011f;
    public static int lan=0x7f090124;
    public static int lay=0x7f090125;
    public static int layout1=0x7f090127;
    public static int layout2=0x7f090128;
    public static int layouttt=0x7f090129;
    public static int layy1=0x7f09012a;
    public static int layyy1=0x7f09012b;
    public static int layyy2=0x7f09012c;
    public static int layyyy=0x7f09012d;
    public static int layyyyyyyy=0x7f09012e;
    public static int listviewtable=0x7f090137;
    public static int llChart=0x7f090138;
    public static int loginbtn=0x7f090139;
    public static int logokec=0x7f09013a;
    public static int menu=0x7f090155;
    public static int orignal_quantity=0x7f09019d;
    public static int passet=0x7f0901a7;
    public static int passtxt=0x7f0901a8;
    public static int persontxt=0x7f0901ae;
    public static int place=0x7f0901b0;
    public static int place_value=0x7f0901b1;
    public static int powerby=0x7f0901b4;
    public static int powerbyimg=0x7f0901b5;
    public static int proceso=0x7f0901b7;
    public static int proceso_value=0x7f0901b8;
    public static int processing_title=0x7f0901b9;
    public static int quantity=0x7f0901bc;
    public static int quantity_value=0x7f0901bd;
    public static int recent_ip=0x7f0901c0;
    public static int recycle_search=0x7f0901c2;
    public static int recycler=0x7f0901c3;
    public static int recycler1=0x7f0901c4;
    public static int recycler2=0x7f0901c5;
    public static int recycler_main=0x7f0901c6;
    public static int relativeLayout1=0x7f0901c7;
    public static int remark=0x7f0901c8;
    public static int remark1=0x7f0901c9;
    public static int remark_value=0x7f0901ca;
    public static int remark_value1=0x7f0901cb;
    public static int saildas=0x7f0901d4;
    public static int saveBtn=0x7f0901d5;
    public static int save_ip=0x7f0901d6;
    public static int scan=0x7f0901db;
    public static int scanBtn=0x7f0901dc;
    public static int scanBtnTransfer=0x7f0901dd;
    public static int searchlayout=0x7f0901ee;
    public static int sector=0x7f0901ef;
    public static int sector_value=0x7f0901f0;
    public static int serial=0x7f0901f4;
    public static int site=0x7f0901fc;
    public static int site_value=0x7f0901fd;
    public static int size=0x7f0901fe;
    public static int spPower=0x7f090207;
    public static int spindepttext=0x7f09020a;
    public static int spinplant=0x7f09020b;
    public static int spinplanttext=0x7f09020c;
    public static int status_value=0x7f09021d;
    public static int status_value1=0x7f09021e;
    public static int style=0x7f090221;
    public static int style_value=0x7f090222;
    public static int tag=0x7f090227;
    public static int tag1=0x7f090228;
    public static int tag_value=0x7f090235;
    public static int tag_value1=0x7f090236;
    public static int text=0x7f090238;
    public static int text_id=0x7f090240;
    public static int text_ver=0x7f090244;
    public static int textttt=0x7f09024b;
    public static int tick=0x7f09024c;
    public static int tipo=0x7f09024e;
    public static int toatl=0x7f090252;
    public static int toolbar=0x7f090254;
    public static int total_value=0x7f090257;
    public static int tpo1=0x7f090259;
    public static int tpo_value=0x7f09025a;
    public static int tpo_value1=0x7f09025b;
    public static int txt_head=0x7f090264;
    public static int unipack=0x7f090267;
    public static int unipack_assemble=0x7f090268;
    public static int unipack_assemble1=0x7f090269;
    public static int unique_code=0x7f09026a;
    public static int unique_code1=0x7f09026b;
    public static int unique_code_value=0x7f09026c;
    public static int unique_code_value1=0x7f09026d;
    public static int unpack=0x7f09026f;
    public static int user=0x7f090272;
    public static int user_value=0x7f090273;
    public static int useret=0x7f090274;
    public static int value_orignal_quantity=0x7f090275;
    public static int viewscan=0x7f09027d;

    private id() {}
  }

  public static final class layout {
    public static int activity_check_unipack=0x7f0c001c;
    public static int activity_cutting_order=0x7f0c001d;
    public static int activity_dessemble=0x7f0c001e;
    public static int activity_handle_in_out=0x7f0c001f;
    public static int activity_input_output2=0x7f0c0020;
    public static int activity_list=0x7f0c0021;
    public static int activity_locating=0x7f0c0022;
    public static int activity_log_print=0x7f0c0023;
    public static int activity_login=0x7f0c0024;
    public static int activity_main=0x7f0c0025;
    public static int activity_search=0x7f0c0026;
    public static int activity_shipment=0x7f0c0027;
    public static int activity_single_in_out=0x7f0c0028;
    public static int activity_splash=0x7f0c0029;
    public static int activity_unipack=0x7f0c002a;
    public static int cutting_layout=0x7f0c002c;
    public static int cutting_layout1=0x7f0c002d;
    public static int detail_cutting=0x7f0c003d;
    public static int dialog_processing=0x7f0c003e;
    public static int in_out_layout=0x7f0c003f;
    public static int layout_add_ip=0x7f0c0040;
    public static int layout_check_unipack=0x7f0c0041;
    public static int layout_deassemble=0x7f0c0042;
    public static int layout_oc=0x7f0c0043;
    public static int listview_row=0x7f0c0044;
    public static int search_layout=0x7f0c007e;
    public static int selected_cutting_layout=0x7f0c0082;

    private layout() {}
  }

  public static final class menu {
    public static int menu=0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0f0000;
    public static int ic_launcher_round=0x7f0f0001;

    private mipmap() {}
  }

  public static final class raw {
    public static int barcodebeep=0x7f110000;
    public static int serror=0x7f110001;

    private raw() {}
  }

  public static final class string {
    public static int China_Standard_840_845MHz=0x7f120000;
    public static int China_Standard_920_925MHz=0x7f120001;
    public static int China_Standard_plus=0x7f120002;
    public static int Consulting=0x7f120003;
    public static int ETSI_Standard=0x7f120004;
    public static int Entrances=0x7f120005;
    public static int Fixed_Frequency_915MHz=0x7f120006;
    public static int Japan=0x7f120007;
    public static int Korea=0x7f120008;
    public static int Morocco=0x7f120009;
    public static int New_Zealand=0x7f12000a;
    public static int QT_RED_QT5=0x7f12000b;
    public static int Select_a_pack=0x7f12000c;
    public static int Shipping=0x7f12000d;
    public static int South_Africa_915_919MHz=0x7f12000e;
    public static int Texsun=0x7f12000f;
    public static int United_States_Standard=0x7f120010;
    public static int Volver=0x7f120011;
    public static int alloc=0x7f12002d;
    public static int app_name=0x7f12002f;
    public static int color=0x7f12003b;
    public static int court=0x7f12003c;
    public static int cpo=0x7f12003d;
    public static int guy=0x7f120043;
    public static int place=0x7f1200b0;
    public static int process=0x7f1200b1;
    public static int scale=0x7f1200b2;
    public static int serigraphy=0x7f1200b7;
    public static int shipment=0x7f1200b8;
    public static int style=0x7f1200bc;
    public static int there_are_no_orders=0x7f1200bd;
    public static int unassign=0x7f1200be;
    public static int you_have_orders=0x7f1200bf;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_DalrezoHandle=0x7f130078;
    public static int MyToolbarStyle=0x7f130137;
    public static int Theme_DalrezoHandle=0x7f130273;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules=0x7f150000;
    public static int data_extraction_rules=0x7f150001;

    private xml() {}
  }
}
