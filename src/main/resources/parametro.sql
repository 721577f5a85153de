INSERT INTO credenciamento.tb_parametro (id_parametro, nm_parametro, vl_parametro, id_multitenant) VALUES (1, 'CREDENCIAMENTO_PRESENCIAL', 'N', 1);
INSERT INTO credenciamento.tb_parametro (id_parametro, nm_parametro, vl_parametro, id_multitenant) VALUES (2, 'CREDENCIAMENTO_PRESENCIAL', 'S', 2);
